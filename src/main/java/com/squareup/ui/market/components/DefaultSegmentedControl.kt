/*
 * Segmented control with index 0 selected; it passes no maxLines or overflow, unlike the clip and
 * ellipsis variants.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val defaultSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      items = defaultSegmentedControlOptions
  )
}
