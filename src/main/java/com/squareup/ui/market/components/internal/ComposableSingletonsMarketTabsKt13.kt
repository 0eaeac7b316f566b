/*
 * A composable singleton that calls PreviewMarketTabBar with no arguments, so that function's
 * defaults apply.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMarketTabsKt13 {
  @Composable
  operator fun invoke() {
    PreviewMarketTabBar()
  }
}
