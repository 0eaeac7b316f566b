package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

import com.squareup.ui.model.resources.FixedDimen

// Button whose layout style minimums are overridden to 8dp and 48dp.
internal val minWidth8Height48ButtonPreviewContent: @Composable () -> Unit = {
  val originalStyle = getPreviewNoMinWidthToHeightScaling()
  val style = originalStyle.copy(
    layoutStyle = originalStyle.layoutStyle.copy(
      minWidth = FixedDimen(8, FixedDimen.Unit.DP),
      minHeight = FixedDimen(48, FixedDimen.Unit.DP)
    )
  )
  MarketButton(
    text = "Button",
    onClick = {},
    style = style
  )
}
