/*
 * Computes the amount due and the deposits amount for a transaction. When partial payments are
 * enabled and an order is loaded, both use what the original order has already paid. Otherwise the
 * amount due is the order amount due under the payment config experiment, or the grand total, and
 * no deposits amount is reported.
 */
package com.squareup.sdk.orders.converter.transactions

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.money.MoneyMath
import com.squareup.payment.Transaction
import com.squareup.payment.TransactionAmounts
import com.squareup.protos.common.Money
import com.squareup.sdk.orders.api.utils.amountPaid
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class)
internal class RealTransactionAmounts @Inject constructor(
  private val convertedTransaction: ConvertedTransaction,
  private val features: Features,
) : TransactionAmounts {
  override fun getAmountDue(source: Transaction): Money {
    return when {
      // The amount due is the grand total minus the amount paid, for example 100 with 30 paid
      // gives 70. The !! throws if the subtraction yields null.
      supportsPartialPayments() -> MoneyMath.subtractNullSafe(
        source.grandTotal,
        convertedTransaction.amountPaid,
      )!!

      features.latest(Features.Feature.PAYMENT_CONFIG_EXPERIMENT).value -> source.orderAmountDue
      else -> source.grandTotal
    }
  }

  override fun getDepositsAmount(): Money? {
    // A deposits amount is reported only when the original order has a non-empty
    // deposits_fully_paid_at, and then it is the whole amount paid.
    return if (supportsPartialPayments() && convertedTransaction.hasDeposit) {
      convertedTransaction.amountPaid
    } else {
      null
    }
  }

  /**
   * The hasLoadedOrder check means getOriginalOrder in the properties below is reached only when
   * it cannot throw.
   */
  private fun supportsPartialPayments() =
    features.latest(Features.Feature.CAN_USE_ORDERS_CHECKOUT_FOR_PARTIAL_PAYMENTS).value &&
      convertedTransaction.hasLoadedOrder()

  private val ConvertedTransaction.amountPaid: Money
    get() = getOriginalOrder().toProto().amountPaid()

  private val ConvertedTransaction.hasDeposit: Boolean
    get() = !getOriginalOrder().toProto().deposits_fully_paid_at.isNullOrEmpty()
}
