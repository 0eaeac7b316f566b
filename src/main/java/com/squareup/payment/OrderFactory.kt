package com.squareup.payment

import com.squareup.checkout.Tax
import com.squareup.protos.client.bills.Cart

/** Builds payment [Order]s. */
interface OrderFactory {
  /** Builds a new order. */
  fun builder(): Order.Builder

  /** The order that [cart] holds, with [allAvailableTaxes] (by catalog id) to apply. */
  fun orderFromCart(
    cart: Cart,
    allAvailableTaxes: Map<String, Tax>,
    readVoidedItems: Boolean,
    lockConfiguration: Boolean
  ): Order
}
