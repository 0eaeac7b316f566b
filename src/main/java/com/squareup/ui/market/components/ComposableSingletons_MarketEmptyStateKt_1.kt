package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Smallest case: every parameter except the title keeps its default.
 */
internal object ComposableSingletons_MarketEmptyStateKt_1 {
  // Preview with only a title.
  val lambda: @Composable () -> Unit = {
    PreviewMarketEmptyState(
      titleText = "Empty state"
    )
  }
}
