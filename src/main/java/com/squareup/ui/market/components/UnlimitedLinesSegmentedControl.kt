/*
 * Same setup as twoLinesSegmentedControl, but with maxLines = Int.MAX_VALUE, so segment text can
 * wrap with no practical line limit.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val unlimitedLinesSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      maxLines = Int.MAX_VALUE,
      items = unlimitedLinesSegmentedControlOptions
  )
}
