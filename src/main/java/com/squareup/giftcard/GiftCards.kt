package com.squareup.giftcard

import com.squareup.Pan
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.IMPORTED_THIRD_PARTY_GIFT_CARDS
import javax.inject.Inject
import shadow.com.squareup.Card
import shadow.com.squareup.Card.Brand.SQUARE_GIFT_CARD_V2
import shadow.com.squareup.Card.Brand.UNKNOWN

/**
 * Tells gift cards from other cards: Square gift cards by their brand, and, where the seller has
 * imported gift cards of another provider, numbers that no card network issued.
 */
class GiftCards @Inject constructor(private val features: Features) {
  fun isImportedThirdPartyGiftCardFeatureEnabled(): Boolean =
    features.isEnabled(IMPORTED_THIRD_PARTY_GIFT_CARDS)

  /** A Square gift card, or, with imported gift cards on, a card of no known brand. */
  fun isPossiblyGiftCard(card: Card): Boolean =
    card.brand == SQUARE_GIFT_CARD_V2 ||
      (card.brand == UNKNOWN && isImportedThirdPartyGiftCardFeatureEnabled())

  /** With imported gift cards on, any number of 1 to 255 characters is one. */
  fun isValidImportedThirdPartyGiftCardPan(pan: Pan): Boolean =
    isImportedThirdPartyGiftCardFeatureEnabled() && pan.length() in 1..MAX_IMPORTED_PAN_LENGTH

  /**
   * The warning's title and message ids when [card] does not suit the payment: a card that is no
   * gift card for a gift card payment, or a Square gift card for a card payment. Null when it suits.
   */
  fun getCardTypeWarningPair(card: Card, isGiftCardPayment: Boolean): Pair<Int, Int>? = when {
    isGiftCardPayment && !isPossiblyGiftCard(card) ->
      R.string.cnp_invalid_gift_card_title to R.string.cnp_invalid_gift_card_message
    !isGiftCardPayment && card.brand == SQUARE_GIFT_CARD_V2 ->
      R.string.buyer_card_not_supported_title to R.string.card_not_supported_message
    else -> null
  }

  private companion object {
    const val MAX_IMPORTED_PAN_LENGTH = 255
  }
}
