package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Default control, reused by Lambda22 to render under each preview theme.
 */
internal val MarketSegmentedControlLambda21: @Composable () -> Unit = {
  MarketSegmentedControl(
      0,
      items = MarketSegmentedControlLambda21Option
  )
}
