/*
 * Shows a segmented control over afterpayIconSegmentedControlOptions, passing 0 first.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val afterpayIconSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      items = afterpayIconSegmentedControlOptions
  )
}
