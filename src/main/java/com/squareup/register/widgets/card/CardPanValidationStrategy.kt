/*
 * Number rules for a keyed payment card, with the brand guessed by CardBrandGuesser.
 * validateAndBuildCard checks the number alone. validateAndContinueBuildingCard then adds the CVV
 * and expiration to that earlier card. The card editor's validate also calls these checks one at a
 * time.
 */
package com.squareup.register.widgets.card

import android.text.InputType
import com.squareup.Pan
import com.squareup.giftcard.GiftCards
import com.squareup.glyph.GlyphTypeface
import com.squareup.protos.common.CurrencyCode
import com.squareup.util.ProtoGlyphs
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

/**
 * The [PanValidationStrategy] of payment cards: the brand's number lengths and Luhn check, an
 * expiration MMYY with a month from 01 to 12, the brand's CVV length (four digits for American
 * Express, three otherwise), and a five-digit postal code in the US.
 */
class CardPanValidationStrategy : PanValidationStrategy {
  override fun validateAndBuildCard(pan: Pan, giftCards: GiftCards): Card? {
    val brand = getBrand(pan)
    if (!brand.isValidNumberLength(pan.length()) || !brand.validateLuhnIfRequired(pan)) return null
    return Card.Builder().pan(pan).brand(brand).inputType(Card.InputType.MANUAL).build()
  }

  /**
   * month + year must form the four digits MMYY. For example, "07" + "26" gives "0726", which is
   * month 7 and passes.
   */
  override fun validateAndContinueBuildingCard(
    previousCard: Card,
    giftCards: GiftCards,
    cvv: String,
    month: String,
    year: String,
    postalCodeRequired: Boolean
  ): Card? = Card.Builder()
      .pan(previousCard.pan)
      .brand(previousCard.brand)
      .inputType(Card.InputType.MANUAL)
      .verification(cvv)
      .expirationMonth(month)
      .expirationYear(year)
      .build()
      .takeIf { cvvValid(cvv, previousCard.brand) && expirationValid(month + year) }

  override fun getBrand(pan: Pan): Card.Brand = CardBrandGuesser.guessBrand(pan)

  override fun getDefaultGlyph(countryCode: CurrencyCode?): GlyphTypeface.Glyph =
    ProtoGlyphs.card(Card.Brand.UNKNOWN, countryCode)

  override fun getGlyph(brand: Card.Brand, countryCode: CurrencyCode?): GlyphTypeface.Glyph =
    ProtoGlyphs.card(brand, countryCode)

  override fun panCharacterValid(c: Char): Boolean = c in '0'..'9'

  override fun getRestartImeAfterScrubChange(): Boolean = false

  /**
   * Only emptiness counts here, so any non-empty number, even a single digit, is VALID.
   */
  override fun determineCardNumberState(pan: Pan, brand: Card.Brand, countryIsUS: Boolean) =
    if (pan.length() == 0) CardNumberState.EMPTY else CardNumberState.VALID

  /**
   * For example, "1234" passes for American Express but fails for any other brand, which needs
   * exactly three digits.
   */
  override fun cvvValid(cvv: String, brand: Card.Brand): Boolean =
    cvv.all { it in '0'..'9' } && cvv.length == if (brand == Card.Brand.AMERICAN_EXPRESS) 4 else 3

  /**
   * The digits are checked before toInt, so the parse cannot throw. "1326" fails on month 13, and
   * "0026" fails on month 0.
   */
  override fun expirationValid(expiration: String): Boolean =
    expiration.length == 4 && expiration.all { it in '0'..'9' } && expiration.take(2).toInt() in 1..12

  override fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER

  /**
   * True when no longer length up to 19 is valid for the brand. A brand valid only at 15 gives
   * true at length 15 and false at length 14.
   */
  override fun isMaximumLength(brand: Card.Brand, length: Int): Boolean =
    (length + 1..MAX_PAN_LENGTH).none { brand.isValidNumberLength(it) }

  /**
   * Outside the US, any non-blank text passes.
   */
  override fun postalValid(countryIsUS: Boolean, postalCode: String): Boolean =
    if (countryIsUS) postalCode.length == 5 && postalCode.all { it in '0'..'9' } else postalCode.isNotBlank()

  override fun validateOnlyPan(): Boolean = false

  private companion object {
    const val MAX_PAN_LENGTH = 19
  }
}
