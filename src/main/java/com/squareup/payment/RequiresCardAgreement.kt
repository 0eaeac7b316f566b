package com.squareup.payment

import shadow.com.squareup.Card

/** A card payment or tender that the buyer signs the card issuer's agreement for. */
interface RequiresCardAgreement {
  /** The card issuer's authorization code; null until it is authorized. */
  val authorizationCode: String?

  /** The card that the buyer agrees for. */
  val card: Card
}
