/*
 * Holds what a payment is made with, as an immutable value whose unset fields take the constructor
 * defaults: autocomplete true, acceptPartialAuthorization false, the rest null.
 * PaymentParameters.Builder starts from such a value and replaces it with a copy for each setter
 * call. build returns the current value as it stands. acceptPartialAuthorization, customerId and
 * statementDescription have no setter here, so values made through the builder keep their defaults
 * for those fields unless copy is used on the result.
 */
package com.squareup.sdk.reader2.payment

/**
 * What a payment is made with: its amounts, whether and when it completes ([delayDuration] in ms),
 * and what it is filed under.
 */
data class PaymentParameters(
  val amountMoney: Money,
  val idempotencyKey: String,
  val tipMoney: Money? = null,
  val appFeeMoney: Money? = null,
  val delayDuration: Long? = null,
  val delayAction: DelayAction? = null,
  val autocomplete: Boolean = true,
  val acceptPartialAuthorization: Boolean = false,
  val customerId: String? = null,
  val teamMemberId: String? = null,
  val locationId: String? = null,
  val orderId: String? = null,
  val referenceId: String? = null,
  val note: String? = null,
  val statementDescription: String? = null
) {
  class Builder(amountMoney: Money, idempotencyKey: String) {
    /**
     * Starting from a full value means build never fails for a missing field. For example,
     * Builder(Money(500, USD), "k").tipMoney(Money(100, USD)).build() has amount 500, tip 100 and
     * autocomplete true.
     */
    private var parameters = PaymentParameters(amountMoney, idempotencyKey)

    /**
     * Runs change with the current value as receiver and stores the copy it returns; since values
     * are replaced and never mutated, a result of an earlier build is unaffected by later calls.
     */
    private fun set(change: PaymentParameters.() -> PaymentParameters) = apply { parameters = parameters.change() }

    fun tipMoney(value: Money) = set { copy(tipMoney = value) }

    fun appFeeMoney(value: Money) = set { copy(appFeeMoney = value) }

    fun delayDuration(value: Long) = set { copy(delayDuration = value) }

    fun delayAction(value: DelayAction) = set { copy(delayAction = value) }

    fun autocomplete(value: Boolean) = set { copy(autocomplete = value) }

    fun orderId(value: String) = set { copy(orderId = value) }

    fun locationId(value: String) = set { copy(locationId = value) }

    fun teamMemberId(value: String) = set { copy(teamMemberId = value) }

    fun referenceId(value: String) = set { copy(referenceId = value) }

    fun note(value: String) = set { copy(note = value) }

    fun build() = parameters
  }
}
