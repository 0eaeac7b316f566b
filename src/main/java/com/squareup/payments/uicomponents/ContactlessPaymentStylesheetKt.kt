/*
 * Defines the theme for the contactless payment components from Market's stock light and dark
 * color tokens, its dynamic dimensions and ContactlessPaymentStylesheet as the stylesheet type.
 * The JvmName fixes the Java class name for this file's top-level declarations.
 */
@file:JvmName("ContactlessPaymentStylesheetKt")

package com.squareup.payments.uicomponents

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.DynamicMarketStyleDictionaryDimensions
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

public val contactlessPaymentMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  ContactlessPaymentStylesheet> =
  MarketTheme(
    lightColors = lightMarketStyleDictionaryColors,
    darkColors = darkMarketStyleDictionaryColors,
    dimenConstructor = ::DynamicMarketStyleDictionaryDimensions,
    stylesheetClass = ContactlessPaymentStylesheet::class
  )
