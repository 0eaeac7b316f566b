/*
 * Maps a card brand to the string resource that names it in text shown to buyers. The constructor
 * is private, so instances come only from forBrand, where each listed brand has its own phrase and
 * any other brand gets the unknown phrase.
 */
package com.squareup.text

import androidx.annotation.StringRes
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.Card

/** The texts that name a card brand to buyers. */
class CardBrandResources private constructor(
  /** The brand as the signature agreement names it ("Visa"). */
  @StringRes val buyerCardPhrase: Int
) {
  companion object {
    /**
     * Lets Java call CardBrandResources.forBrand directly, without going through Companion.
     */
    @JvmStatic
    fun forBrand(brand: Card.Brand): CardBrandResources = CardBrandResources(
      when (brand) {
        Card.Brand.VISA -> R.string.buyer_card_brand_visa_phrase
        Card.Brand.MASTER_CARD -> R.string.buyer_card_brand_mastercard
        Card.Brand.AMERICAN_EXPRESS -> R.string.buyer_card_brand_amex_phrase
        Card.Brand.DISCOVER -> R.string.buyer_card_brand_discover_phrase
        // This brand takes the Diners Club phrase, not Discover's.
        Card.Brand.DISCOVER_DINERS -> R.string.buyer_card_brand_diners_club_phrase
        Card.Brand.JCB -> R.string.buyer_card_brand_jcb_phrase
        Card.Brand.UNION_PAY -> R.string.buyer_card_brand_upi_phrase
        Card.Brand.INTERAC -> R.string.buyer_card_brand_interac_phrase
        Card.Brand.SQUARE_GIFT_CARD_V2 -> R.string.buyer_card_brand_gift_card_phrase
        Card.Brand.SQUARE_CAPITAL_CARD -> R.string.buyer_card_brand_square_capital_card_phrase
        else -> R.string.buyer_card_brand_unknown_phrase
      }
    )
  }
}
