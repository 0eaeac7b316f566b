package com.squareup.sdk.reader2.payment

import java.util.Date

/** A fee that processing the payment cost, from the moment it took effect. */
data class PaymentProcessingFee(
  val effectiveAt: Date,
  val type: Type,
  val amountMoney: Money
) {
  /** The fee charged when the payment was taken, or a later adjustment of it. */
  enum class Type {
    INITIAL, ADJUSTMENT
  }
}
