package com.squareup.ui.market.core.graphics

/** A colour as an ARGB int. */
data class MarketColor(val hex: Int)
