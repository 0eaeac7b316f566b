package com.squareup.server.cardonfile

import com.squareup.Pan
import com.squareup.receiving.ServerCall
import com.squareup.sdk.reader2.payment.Card

/** The card-on-file server: the cards that customers keep with the seller. */
interface CardOnFileService {
  /** Saves a card to the customer [contactToken]; a refused card gives its reason. */
  fun linkCard(request: LinkCardRequest): ServerCall<LinkCardResponse>

  fun unlinkCard(contactToken: String, cardId: String): ServerCall<Boolean>

  fun listCards(contactToken: String): ServerCall<List<Card>>
}

class LinkCardRequest(
  val contactToken: String,
  val pan: Pan,
  val expiration: String? = null,
  val cvv: String? = null,
  val postalCode: String? = null,
  val cardholderName: String? = null,
  val email: String? = null
)

class LinkCardResponse(
  val card: Card?,
  val errorMessage: String? = null
)
