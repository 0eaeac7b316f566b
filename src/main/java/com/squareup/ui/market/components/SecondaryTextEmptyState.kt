package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Every parameter except title and secondary text keeps its default.
 */
internal object SecondaryTextEmptyState {
  // Preview with a title and secondary text.
  val content: @Composable () -> Unit = {
    PreviewMarketEmptyState(
      titleText = "Empty state",
      secondaryText = "This is the secondary text."
    )
  }
}
