package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment

/** How a label shows its text. */
data class MarketLabelStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val textAlignment: MarketTextAlignment
)
