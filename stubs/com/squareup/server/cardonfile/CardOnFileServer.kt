// Stand-in for the card-on-file server (a server this machine cannot reach); see the class comment.
package com.squareup.server.cardonfile

import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ServerCall
import com.squareup.sdk.reader2.payment.Card
import shadow.com.squareup.Card.Brand
import shadow.com.squareup.CardBrandGuesser

/**
 * Stand-in for the card-on-file server: a plain one in this process that keeps each customer's
 * cards. It refuses a number that fails its network's check digit.
 */
class CardOnFileServer : CardOnFileService {
  private val cards = mutableMapOf<String, MutableList<Card>>()
  private var nextId = 1

  override fun listCards(contactToken: String): ServerCall<List<Card>> =
    ServerCall { ReceivedResponse.Okay.Accepted(cards[contactToken].orEmpty().toList()) }

  override fun linkCard(request: LinkCardRequest): ServerCall<LinkCardResponse> = ServerCall {
    val brand = CardBrandGuesser.guessBrand(request.pan)
    if (!brand.validateLuhnIfRequired(request.pan)) {
      ReceivedResponse.Okay.Rejected(LinkCardResponse(null, "Card number is invalid."))
    } else {
      val digits = String(request.pan.createByteArray())
      val card = Card(
        if (brand == Brand.SQUARE_GIFT_CARD_V2) Card.Brand.SQUARE_GIFT_CARD
        else runCatching { Card.Brand.valueOf(brand.name) }.getOrDefault(Card.Brand.OTHER_BRAND),
        digits.takeLast(4), id = "ccof-${nextId++}", cardholderName = request.cardholderName
      )
      cards.getOrPut(request.contactToken) { mutableListOf() } += card
      ReceivedResponse.Okay.Accepted(LinkCardResponse(card))
    }
  }

  override fun unlinkCard(contactToken: String, cardId: String): ServerCall<Boolean> = ServerCall {
    ReceivedResponse.Okay.Accepted(cards[contactToken]?.removeAll { it.id == cardId } == true)
  }
}
