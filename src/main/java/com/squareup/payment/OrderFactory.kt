package com.squareup.payment

import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.Tax
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.CurrencyCode

/** Builds payment [Order]s. */
interface OrderFactory {
  /** Whether the orders built group items into combos. */
  val isComboEnabled: Boolean

  /** Builds a new order. */
  fun builder(): Order.Builder

  /** Builds the order of a payment by [userId], in [currencyCode], rounded by [roundingType]. */
  fun forPayment(userId: String, currencyCode: CurrencyCode, roundingType: RoundingType): Order.Builder

  /** The order that [restoreOrder] gives back (from a bundle), made current. */
  fun restore(restoreOrder: () -> Order): Order

  /** The order that [cart] holds, with [allAvailableTaxes] (by catalog id) to apply. */
  fun orderFromCart(
    cart: Cart,
    allAvailableTaxes: Map<String, Tax>,
    readVoidedItems: Boolean,
    lockConfiguration: Boolean
  ): Order
}
