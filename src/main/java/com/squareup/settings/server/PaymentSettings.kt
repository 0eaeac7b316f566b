package com.squareup.settings.server

import com.squareup.server.account.status.ProcessingFee

/** The account's payment settings: the processing fees of card payments, and what is collected. */
interface PaymentSettings {
  /** The fee of card-present payments. */
  val cpFee: ProcessingFee?

  /** The fee of card-not-present (keyed) payments. */
  val cnpFee: ProcessingFee?

  /** The fee of card-on-file payments. */
  val cofFee: ProcessingFee?

  /** Whether a keyed card's postal code is asked for. */
  val collectCnpPostalCode: Boolean

  fun hasCpFee(): Boolean = cpFee != null

  fun hasCnpFee(): Boolean = cnpFee != null

  fun hasCofFee(): Boolean = cofFee != null
}
