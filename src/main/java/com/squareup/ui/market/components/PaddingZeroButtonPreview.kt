package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

// Button using the preview style with its padding adjusted by a factor of 0.
internal val paddingZeroButtonPreviewContent: @Composable () -> Unit = {
  val style = previewWithAdjustedPadding(getPreviewNoMinWidthToHeightScaling(), 0f)
  MarketButton(
    text = "Button",
    onClick = {},
    style = style
  )
}
