/*
 * Shows twoLinesSegmentedControlOptions with the first segment selected and the segment text
 * allowed up to two lines.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val twoLinesSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      maxLines = 2,
      items = twoLinesSegmentedControlOptions
  )
}
