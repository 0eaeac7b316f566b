package com.squareup.payment

import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money

/**
 * The order of a payment in progress, as far as the orders converters read it: what is due, its
 * identifier and its bills cart.
 */
interface Order {
  val amountDue: Money

  /** The cart of the appointment that the payment is taken for. */
  val cartProtoForAppointment: Cart

  fun orderIdentifierOrNull(): String?

  /** Merges the order's like items; true when that changed the order. */
  fun coalesce(): Boolean

  /** The bills cart of this order, with [amountDue] and [tip] as its amounts. */
  @Suppress("LongParameterList")
  fun getCartProto(
    amountDue: Money,
    tip: Money?,
    baseCart: Cart?,
    includeVoidedItems: Boolean,
    includeTaxes: Boolean,
    itemizedServerConversion: Boolean
  ): Cart
}
