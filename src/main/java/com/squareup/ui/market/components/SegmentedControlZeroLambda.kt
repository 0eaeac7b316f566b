/*
 * Shows a MarketSegmentedControl, passing 0 as its first argument and a shared onSelect handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object SegmentedControlZeroLambda {
  @Composable
  operator fun invoke() {
    MarketSegmentedControl(0, onSelect = SegmentedControlZeroOnSelect)
  }
}
