package com.squareup.sdk.reader2.payment

/**
 * A payment taken outside of Square: its [type] (an [ExternalTenderType] name), the [source] that
 * took it, the source's own id and the fee it charged.
 */
data class ExternalPaymentDetails(
  val type: String,
  val source: String,
  val sourceId: String?,
  val sourceFeeMoney: Money?
) {
  class Builder(
    private val type: String,
    private val source: String,
    private val sourceId: String?,
    private val sourceFeeMoney: Money?
  ) {
    fun build(): ExternalPaymentDetails =
      ExternalPaymentDetails(type, source, sourceId, sourceFeeMoney)
  }

  enum class ExternalTenderType {
    CHECK,
    BANK_TRANSFER,
    OTHER_GIFT_CARD,
    CRYPTO,
    SQUARE_CASH,
    SOCIAL,
    EXTERNAL,
    EMONEY,
    CARD,
    STORED_BALANCE,
    FOOD_VOUCHER,
    OTHER
  }
}
