package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

// Button using the preview style with its padding adjusted by a factor of 2.
internal val paddingTwoButtonPreviewContent: @Composable () -> Unit = {
  val style = previewWithAdjustedPadding(getPreviewNoMinWidthToHeightScaling(), 2f)
  MarketButton(
    text = "Button",
    onClick = {},
    style = style
  )
}
