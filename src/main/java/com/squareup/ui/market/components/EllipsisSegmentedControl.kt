/*
 * Segmented control with index 0 selected and each label held to one line and ending in an
 * ellipsis; its options come from ellipsisSegmentedControlOptions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal val ellipsisSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      items = ellipsisSegmentedControlOptions
  )
}
