package com.squareup.ui.market.icons

import com.squareup.ui.market.core.graphics.MarketColor

/** The Market icons. Their art is not in the project: each one shows as a solid square of its colour. */
object MarketIcons {
  class Icon internal constructor(val color: MarketColor)

  /** Green: something holds or is included. */
  val checkmark = Icon(MarketColor(0xFF00A344.toInt()))

  /** Red: something is missing or closes. */
  val x = Icon(MarketColor(0xFFD9182A.toInt()))
}
