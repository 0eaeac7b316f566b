package com.squareup.payment

/** A card payment or tender that the buyer signs the card issuer's agreement for. */
interface RequiresCardAgreement {
  /** The card issuer's authorization code; null until it is authorized. */
  val authorizationCode: String?
}
