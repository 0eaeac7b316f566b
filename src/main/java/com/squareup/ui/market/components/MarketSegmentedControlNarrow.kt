/*
 * Shows the single-segment square-icon control capped at a maximum width of 150 dp, to see how it
 * renders when it is narrow.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.icons.MarketIcons

@Composable
private fun MarketSegmentedControlNarrow() {
  MarketSegmentedControl(
    0,
    modifier = Modifier.sizeIn(maxWidth = 150.dp)
  ) {
    segment(icon = { MarketIcons.square() })
  }
}
