/*
 * Segmented control with the first segment (index 0) selected and each label held to one line and
 * clipped; its options come from clipSegmentedControlOptions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal val clipSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      maxLines = 1,
      overflow = TextOverflow.Clip,
      items = clipSegmentedControlOptions
  )
}
