package com.squareup.sdk.reader.internal

/** A way to pay that a checkout may offer beside the card reader. */
enum class AdditionalPaymentType { CASH, MANUAL_CARD_ENTRY, OTHER }

object AdditionalPaymentTypes {
  /** The value of the checkout intent's tender types extra that offers [type]. */
  @JvmStatic
  fun paymentTypeToExtraKey(type: AdditionalPaymentType): String = "com.squareup.pos.TENDER_" + type.name
}
