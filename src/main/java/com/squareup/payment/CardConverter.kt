package com.squareup.payment

import com.squareup.protos.client.bills.CardData
import shadow.com.squareup.Card

/** Turns a card that a reader read or the seller keyed into the card data that bills carry. */
interface CardConverter {
  fun getCardData(card: Card): CardData
}
