package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.core.graphics.MarketColor

/** The design tokens of the Market theme. */
object MarketStyleDictionary {
  /** The colours of one colour mode. */
  data class Colors(
    val textBlack: MarketColor,
    val textWhite: MarketColor,
    val emphasis: MarketColor,
    val emphasisFill: MarketColor,
    val critical10: MarketColor,
    val divider: MarketColor,
  )

  /** Sizes in dp (text sizes in sp). */
  interface Dimensions {
    val spacing100: Int
    val spacing150: Int
    val spacing200: Int
    val display10TextSize: Int
    val heading30TextSize: Int
    val paragraph30TextSize: Int
    val borderWidth: Int
    val cornerRadius: Int
  }
}
