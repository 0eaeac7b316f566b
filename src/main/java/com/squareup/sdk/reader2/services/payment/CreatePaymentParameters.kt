package com.squareup.sdk.reader2.services.payment

/** What a payment request is created from. */
class CreatePaymentParameters {
  /** The EBT account that a benefits card pays from. */
  enum class EbtAccountType {
    FOOD_STAMP, CASH_BENEFIT
  }

  /** Why a chip card was swiped instead of dipped: not at all, by the card scheme's rule, or a failed chip read. */
  enum class FallbackType {
    NONE, SCHEME, TECHNICAL
  }
}
