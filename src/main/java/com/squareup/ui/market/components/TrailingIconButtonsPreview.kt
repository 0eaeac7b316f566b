package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

// Trailing-icon buttons with text long enough to wrap.
internal val trailingIconButtonsPreviewContent: @Composable () -> Unit = {
  ButtonsWithTrailingIconPreview(
    "A very long text button that spans several lines"
  )
}
