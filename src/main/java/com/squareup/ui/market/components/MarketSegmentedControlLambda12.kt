package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Only items are set; every other setting keeps its default value.
 */
internal val MarketSegmentedControlLambda12: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      items = MarketSegmentedControlLambda12Option
  )
}
