package com.squareup.ui.market.core.graphics

/** The colours of a surface by state; [default] when no other state applies. */
data class MarketStateColors(val default: MarketColor)
