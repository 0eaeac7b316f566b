/*
 * Shows a MarketSegmentedControl, passing 1 as its first argument and its own shared onSelect
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object SegmentedControlOneLambda {
  @Composable
  operator fun invoke() {
    MarketSegmentedControl(1, onSelect = SegmentedControlOneOnSelect)
  }
}
