package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Icon labelled "Back" for accessibility; MarketRowScaffoldLambda30 uses it as a custom leading
 * accessory.
 */
internal val MarketRowScaffoldLambda28: @Composable
() -> Unit = {
  MarketIcon(
      colors = MarketStateColors(MarketRowScaffoldLambda28Colors),
      drawable = MarketRowScaffoldLambda28Icon,
      contentDescription = "Back"
  )
}
