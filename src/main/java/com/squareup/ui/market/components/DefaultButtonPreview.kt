package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

// Button using the unmodified preview style.
internal val defaultButtonPreviewContent: @Composable () -> Unit = {
  MarketButton(
    text = "Button",
    onClick = {},
    style = getPreviewNoMinWidthToHeightScaling()
  )
}
