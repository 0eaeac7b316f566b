/*
 * Shows visibleOverflowSegmentedControlOptions with one line per segment and TextOverflow.Visible,
 * so text too long for a segment is drawn past it instead of being clipped.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal val visibleOverflowSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      maxLines = 1,
      overflow = TextOverflow.Visible,
      items = visibleOverflowSegmentedControlOptions
  )
}
