package com.squareup.ui.market.core.theme

/** The styles that a [MarketTheme] makes from its colour and dimension tokens. */
interface Stylesheet<Colors, Dimensions> {
  val colorTokens: Colors
  val dimenTokens: Dimensions
}
