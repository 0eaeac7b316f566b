package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The artwork lambda is empty, so the slot is supplied but draws nothing.
 */
internal object ArtworkEmptyState {
  // Preview with a title, secondary text and artwork.
  val content: @Composable () -> Unit = {
    PreviewMarketEmptyState(
      titleText = "Empty state",
      secondaryText = "This is the secondary text.",
      artwork = {}
    )
  }
}
