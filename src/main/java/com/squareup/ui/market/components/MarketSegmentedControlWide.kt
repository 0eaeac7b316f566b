/*
 * Shows the single-segment square-icon control forced to a minimum width of 1,000 dp, to see how
 * it renders when it is stretched wide.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.icons.MarketIcons

@Composable
private fun MarketSegmentedControlWide() {
  MarketSegmentedControl(
    0,
    modifier = Modifier.sizeIn(minWidth = 1_000.dp)
  ) {
    segment(icon = { MarketIcons.square() })
  }
}
