/*
 * A composable singleton whose invoke draws PreviewMarketTabBar with only that function's default
 * arguments.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMarketTabsKt1 {
  @Composable
  operator fun invoke() {
    PreviewMarketTabBar()
  }
}
