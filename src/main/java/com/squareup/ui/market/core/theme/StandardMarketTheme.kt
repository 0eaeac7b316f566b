package com.squareup.ui.market.core.theme

import com.squareup.ui.market.designtokens.market.DynamicMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors

/** The theme that provides the [MarketStylesheet]. */
val standardMarketTheme = MarketTheme(
  lightColors = lightMarketStyleDictionaryColors,
  darkColors = darkMarketStyleDictionaryColors,
  dimenConstructor = ::DynamicMarketStyleDictionaryDimensions,
  stylesheetClass = MarketStylesheet::class,
)
