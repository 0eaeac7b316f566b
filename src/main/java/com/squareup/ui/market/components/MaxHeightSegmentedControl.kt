/*
 * Shows a MarketSegmentedControl built from maxHeightSegmentedControlOptions, given 0 as its first
 * argument and capped at 25dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val maxHeightSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      modifier = Modifier.sizeIn(maxHeight = 25.dp),
      items = maxHeightSegmentedControlOptions
  )
}
