package com.squareup.checkoutfe

import com.squareup.orders.model.Order
import com.squareup.protos.connect.v2.resources.Error

/** The order of a checkout whose payments were cancelled, or the [errors] that kept them from it. */
data class CancelCheckoutResponse(
  val errors: List<Error> = emptyList(),
  val order: Order? = null
)
