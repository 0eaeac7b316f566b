package com.squareup.sdk.reader2.payment

/** A cash payment's details: what the buyer handed over and the change given back. */
data class CashPaymentDetails(
  val buyerSuppliedMoney: Money,
  val changeBackMoney: Money
) {
  class Builder(
    private val buyerSuppliedMoney: Money,
    private val changeBackMoney: Money
  ) {
    fun build(): CashPaymentDetails = CashPaymentDetails(buyerSuppliedMoney, changeBackMoney)
  }
}
