/*
 * Shows a MarketSegmentedControl from oneLineSegmentedControlOptions with maxLines set to 1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val oneLineSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      maxLines = 1,
      items = oneLineSegmentedControlOptions
  )
}
