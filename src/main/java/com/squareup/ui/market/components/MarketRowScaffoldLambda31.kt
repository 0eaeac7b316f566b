package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Matches MarketRowScaffoldLambda28, but MarketRowScaffoldLambda33 uses it as a custom trailing
 * accessory.
 */
internal val MarketRowScaffoldLambda31: @Composable
() -> Unit = {
  MarketIcon(
      colors = MarketStateColors(MarketRowScaffoldLambda31Colors),
      drawable = MarketRowScaffoldLambda31Icon,
      contentDescription = "Back"
  )
}
