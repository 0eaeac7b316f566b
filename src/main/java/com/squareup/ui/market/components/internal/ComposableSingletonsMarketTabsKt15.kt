/*
 * Calls PreviewMarketTabBar without arguments when invoked, leaving every setting at that
 * function's defaults.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMarketTabsKt15 {
  @Composable
  operator fun invoke() {
    PreviewMarketTabBar()
  }
}
