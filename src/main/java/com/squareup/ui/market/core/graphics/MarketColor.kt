package com.squareup.ui.market.core.graphics

import android.graphics.Color

/** A colour as an ARGB int. */
data class MarketColor(val hex: Int)

/** This colour with its opacity multiplied by [factor]. */
fun MarketColor.scaleOpacity(factor: Float): MarketColor =
  MarketColor((hex and 0x00FFFFFF) or ((Color.alpha(hex) * factor).toInt().coerceIn(0, 255) shl 24))
