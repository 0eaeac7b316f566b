package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.text.font.MarketFontSize

/** The typography of a text. */
data class MarketTextStyle(val fontSize: MarketFontSize)
