package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Only sideBottom and main get content; sideBefore is explicitly null.
 */
internal val MarketRowScaffoldLambda8: @Composable () -> Unit = {
  MarketRowScaffold(sideBefore = null, sideBottom = MarketRowScaffoldLambda6, main = MarketRowScaffoldLambda7)
}
