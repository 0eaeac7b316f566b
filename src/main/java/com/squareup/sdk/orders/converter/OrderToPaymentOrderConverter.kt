package com.squareup.sdk.orders.converter

import com.squareup.orders.model.Order
import com.squareup.payment.Order as PaymentOrder

/**
 * Converts the Order proto to the payment [PaymentOrder].
 */
interface OrderToPaymentOrderConverter {
  /**
   * Suspending so implementations can perform asynchronous cart conversion.
   */
  suspend fun convert(order: Order): PaymentOrder
}
