package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * sideBefore is explicitly null; only the top, after and main slots receive content.
 */
internal val MarketRowScaffoldLambda46: @Composable () -> Unit = {
  MarketRowScaffold(
      sideBefore = null,
      sideTop = MarketRowScaffoldLambda43,
      sideAfter = MarketRowScaffoldLambda44,
      main = MarketRowScaffoldLambda45
  )
}
