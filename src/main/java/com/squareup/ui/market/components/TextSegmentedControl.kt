package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Text-only segmented control preview starting on the first segment.
 */
@Suppress("ktlint:standard:function-naming")
private val textSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
    selectedIndex = 0,
  ) {
    // There is no style override, so this is the baseline that trimmedThumbSegmentedControl changes
    // with a trimmed thumb.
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
