/*
 * Shows a segmented control built with index 0 and a single segment that shows the square icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.icons.MarketIcons

@Composable
private fun MarketSegmentedControlDemo() {
  MarketSegmentedControl(0) {
    segment(icon = { MarketIcons.square() })
  }
}
