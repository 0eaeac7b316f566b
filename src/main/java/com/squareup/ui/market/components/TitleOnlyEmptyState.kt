package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Smallest case: every parameter except the title keeps its default.
 */
internal object TitleOnlyEmptyState {
  // Preview with only a title.
  val content: @Composable () -> Unit = {
    PreviewMarketEmptyState(
      titleText = "Empty state"
    )
  }
}
