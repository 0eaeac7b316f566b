package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

import com.squareup.ui.model.resources.FixedDimen

// Button whose layout style minimums are overridden to 48dp and 8dp.
internal val minWidth48Height8ButtonPreviewContent: @Composable () -> Unit = {
  val originalStyle = getPreviewNoMinWidthToHeightScaling()
  val style = originalStyle.copy(
    layoutStyle = originalStyle.layoutStyle.copy(
      minWidth = FixedDimen(48, FixedDimen.Unit.DP),
      minHeight = FixedDimen(8, FixedDimen.Unit.DP)
    )
  )
  MarketButton(
    text = "Button",
    onClick = {},
    style = style
  )
}
