/*
 * Defines the two Market palettes as Colors values, one for light mode and one for dark mode. Each
 * palette gives only the core colours; Colors works out its row tokens from them. Both palettes
 * fill every field, so either one can be used wherever a Colors is expected.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.core.graphics.MarketColor

/**
 * Takes a Long because literals such as 0xFF006AFF are larger than Int.MAX_VALUE. toInt keeps the
 * low 32 bits, which gives the signed ARGB int that MarketColor is built from.
 */
private fun color(argb: Long) = MarketColor(argb.toInt())

/** Dark text on light fills: emphasis is blue, critical is red. */
val lightMarketStyleDictionaryColors = MarketStyleDictionary.Colors(
  textBlack = color(0xE5000000),
  textWhite = color(0xFFFFFFFF),
  emphasis = color(0xFF006AFF),
  emphasisFill = color(0xFFE0EDFF),
  critical10 = color(0xFFFDE6E7),
  divider = color(0x26000000),
  text10 = color(0xE5000000),
  text20 = color(0x8C000000),
  text30 = color(0x4D000000),
  fill10 = color(0x0D000000),
  fill20 = color(0x1A000000),
  fill30 = color(0x33000000),
  surface5 = color(0xFFFFFFFF),
  critical = color(0xFFCC0023),
  success = color(0xFF00B23B),
  successText = color(0xFF007D2A),
  warning = color(0xFFFF9F40),
  warningText = color(0xFF945C25),
  overlay = color(0x66000000),
)

/** Light text on dark fills, with the same hues as the light palette. */
val darkMarketStyleDictionaryColors = MarketStyleDictionary.Colors(
  textBlack = color(0xE5FFFFFF),
  textWhite = color(0xFFFFFFFF),
  emphasis = color(0xFF1F7AFF),
  emphasisFill = color(0xFF0B2A57),
  critical10 = color(0xFF4D1518),
  divider = color(0x33FFFFFF),
  text10 = color(0xE5FFFFFF),
  text20 = color(0x99FFFFFF),
  text30 = color(0x52FFFFFF),
  fill10 = color(0x14FFFFFF),
  fill20 = color(0x26FFFFFF),
  fill30 = color(0x40FFFFFF),
  surface5 = color(0xFF111111),
  critical = color(0xFFFF5462),
  success = color(0xFF1AD05D),
  successText = color(0xFF4CD97B),
  warning = color(0xFFFFB060),
  warningText = color(0xFFFFBF80),
  overlay = color(0x99000000),
)
