package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * sideBefore stays explicitly null; the after, bottom and main slots get content.
 */
internal val MarketRowScaffoldLambda5: @Composable () -> Unit = {
  MarketRowScaffold(
      sideBefore = null,
      sideAfter = MarketRowScaffoldLambda10,
      sideBottom = MarketRowScaffoldLambda11,
      main = MarketRowScaffoldLambda12
  )
}
