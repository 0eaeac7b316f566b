/*
 * Builds a payment order from an order proto by converting it to a Cart, with catalog and customer
 * data filled in, then handing that Cart to the payment order factory together with the
 * transaction's next available taxes.
 */
package com.squareup.sdk.orders.converter

import com.squareup.dagger.LoggedInScope
import com.squareup.orders.model.Order
import com.squareup.payment.Order as PaymentOrder
import com.squareup.payment.OrderFactory
import com.squareup.payment.Transaction
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class RealOrderToPaymentOrderConverter @Inject internal constructor(
  private val orderToCartConverter: OrderToCartConverter,
  private val orderFactory: OrderFactory,
  private val transaction: Transaction,
) : OrderToPaymentOrderConverter {
  override suspend fun convert(order: Order): PaymentOrder {
    return orderToCartConverter.convertAsync(order).let {
      orderFactory.orderFromCart(it, transaction.nextAvailableTaxes, true, true)
    }
  }
}
