package com.squareup.crm.cardonfile.collect

import com.squareup.Pan
import com.squareup.card.ExpirationHelper
import com.squareup.crm.cardonfile.add.CardData
import com.squareup.giftcard.GiftCards
import com.squareup.sdk.reader2.payment.Card
import com.squareup.settings.server.Features
import shadow.com.squareup.Card.Brand
import shadow.com.squareup.CardBrandGuesser

/** Tells whether the card that is being added is complete and can be saved. */
class CardInfoValidator(
  private val expirationHelper: ExpirationHelper,
  private val giftCards: GiftCards,
  features: Features
) {
  /** A read Square gift card, or a keyed number of a Square or an imported gift card. */
  fun isValidGiftCard(cardData: CardData?): Boolean = when (cardData) {
    is CardData.ManuallyEntered -> isValidGiftCardNumber(cardData.pan)
    is CardData.SwipedOrDipped -> cardData.card.brand == Card.Brand.SQUARE_GIFT_CARD
    is CardData.FromPaymentToken -> cardData.card.brand == Card.Brand.SQUARE_GIFT_CARD
    null -> false
  }

  private fun isValidGiftCardNumber(pan: Pan): Boolean {
    val brand = CardBrandGuesser.guessBrand(pan)
    return (brand == Brand.SQUARE_GIFT_CARD_V2 && isValidNumber(brand, pan)) ||
      giftCards.isValidImportedThirdPartyGiftCardPan(pan)
  }

  /** A payment card number of its network's length and check digit, not yet expired ("MM/YY"). */
  fun isValidPaymentCard(pan: Pan, expiration: String, cvv: String): Boolean {
    val brand = CardBrandGuesser.guessBrand(pan)
    return brand != Brand.SQUARE_GIFT_CARD_V2 && isValidNumber(brand, pan) &&
      expirationHelper.isValid(expiration) && cvv.length in 3..4 && cvv.all { it.isDigit() }
  }

  private fun isValidNumber(brand: Brand, pan: Pan) =
    brand.isValidNumberLength(pan.length()) && brand.validateLuhnIfRequired(pan)
}
