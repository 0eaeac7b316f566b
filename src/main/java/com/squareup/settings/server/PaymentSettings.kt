package com.squareup.settings.server

import com.squareup.calc.constants.RoundingType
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

  /** How payment amounts are rounded: to the even neighbour unless the account says otherwise. */
  val roundingType: RoundingType
    get() = RoundingType.BANKERS

  fun hasCpFee(): Boolean = cpFee != null

  fun hasCnpFee(): Boolean = cnpFee != null

  fun hasCofFee(): Boolean = cofFee != null
}
