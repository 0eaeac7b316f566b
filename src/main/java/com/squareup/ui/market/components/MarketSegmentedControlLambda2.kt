package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Default control: only items set, all other settings at defaults.
 */
internal val MarketSegmentedControlLambda2: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      items = MarketSegmentedControlLambda2Option
  )
}
