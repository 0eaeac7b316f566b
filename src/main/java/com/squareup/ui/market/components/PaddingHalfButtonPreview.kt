package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

// Button using the preview style with its padding adjusted by a factor of 0.5.
internal val paddingHalfButtonPreviewContent: @Composable () -> Unit = {
  val style =
    previewWithAdjustedPadding(getPreviewNoMinWidthToHeightScaling(), 0.5f)
  MarketButton(
    text = "Button",
    onClick = {},
    style = style
  )
}
