package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Text-only segmented control preview starting on the second segment.
 */
@Suppress("ktlint:standard:function-naming")
private val trimmedThumbSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
    selectedIndex = 1,
  ) {
    // Copies the default style with trimThumbWidthToContentSize turned on, the only style
    // difference from textSegmentedControl. selectedIndex = 1 starts on Option 2.
    override(
      style = {
        it.copy(
          trimThumbWidthToContentSize = true,
        )
      },
    )
    segment(
      key = "text",
      contents = {
        text(text = { "Option 1" })
      },
    )
    segment(
      key = "text",
      contents = {
        text(text = { "Option 2" })
      },
    )
    segment(
      key = "text",
      contents = {
        text(text = { "Option 3" })
      },
    )
  }
}
