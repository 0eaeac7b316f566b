package com.squareup.util

import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.protos.common.CurrencyCode
import shadow.com.squareup.Card

/** The glyphs that stand for payment instruments. */
object ProtoGlyphs {
  /** The glyph of a card of [brand]: a gift card's own, else the plain card's, in any currency. */
  @JvmStatic fun card(brand: Card.Brand, currencyCode: CurrencyCode?): Glyph = when (brand) {
    Card.Brand.SQUARE_GIFT_CARD_V2 -> Glyph.GIFT_CARD
    else -> Glyph.CREDIT_CARD
  }
}
