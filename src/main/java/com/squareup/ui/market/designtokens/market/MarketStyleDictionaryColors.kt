package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.core.graphics.MarketColor

/** Dark text on light fills: emphasis is blue, critical is red. */
val lightMarketStyleDictionaryColors = MarketStyleDictionary.Colors(
  textBlack = MarketColor(0xE5000000.toInt()),
  textWhite = MarketColor(0xFFFFFFFF.toInt()),
  emphasis = MarketColor(0xFF006AFF.toInt()),
  emphasisFill = MarketColor(0xFFE0EDFF.toInt()),
  critical10 = MarketColor(0xFFFDE6E7.toInt()),
  divider = MarketColor(0x26000000),
)

/** Light text on dark fills, with the same hues as the light palette. */
val darkMarketStyleDictionaryColors = MarketStyleDictionary.Colors(
  textBlack = MarketColor(0xE5FFFFFF.toInt()),
  textWhite = MarketColor(0xFFFFFFFF.toInt()),
  emphasis = MarketColor(0xFF1F7AFF.toInt()),
  emphasisFill = MarketColor(0xFF0B2A57.toInt()),
  critical10 = MarketColor(0xFF4D1518.toInt()),
  divider = MarketColor(0x33FFFFFF),
)
