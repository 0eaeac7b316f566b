/*
 * Shows a MarketSegmentedControl from minHeightSegmentedControlOptions, given 0 as its first
 * argument and at least 200dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val minHeightSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      modifier = Modifier.sizeIn(minHeight = 200.dp),
      items = minHeightSegmentedControlOptions
  )
}
