package com.squareup.ui.market.core.graphics

import android.graphics.Color

/** A colour as an ARGB int. */
data class MarketColor(val hex: Int) {
  constructor(hex: Long) : this(hex.toInt())

  companion object {
    val TRANSPARENT = MarketColor(Color.TRANSPARENT)
    val WHITE = MarketColor(Color.WHITE)
    val BLACK = MarketColor(Color.BLACK)
    val BLUE = MarketColor(Color.BLUE)
  }
}

/** This colour with its opacity multiplied by [factor]. */
fun MarketColor.scaleOpacity(factor: Float): MarketColor =
  MarketColor((hex and 0x00FFFFFF) or ((Color.alpha(hex) * factor).toInt().coerceIn(0, 255) shl 24))

/** This colour with the opacity [alpha] (0 to 1) in place of its own. */
fun MarketColor.withAlpha(alpha: Float): MarketColor =
  MarketColor((hex and 0x00FFFFFF) or ((alpha * 255).toInt().coerceIn(0, 255) shl 24))
