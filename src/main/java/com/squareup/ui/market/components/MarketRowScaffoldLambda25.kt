package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Passed as supportingElements in MarketRowScaffoldLambda27, beside an identical main text.
 */
internal val MarketRowScaffoldLambda25: @Composable
BoxScope.() -> Unit = {
  MarketLabel(
      text = "Some medium length text"
  )
}
