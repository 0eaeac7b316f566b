package com.squareup.sdk.orders.api.models

import com.squareup.checkoutfe.extensions.LineItemModelExtension
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** The checkout front end's extension of a line item. */
interface CheckoutFE : OrdersSdkModel<LineItemModelExtension>

internal class CheckoutFEAdapter(private val backingProto: LineItemModelExtension) : CheckoutFE {
  override fun toProto(): LineItemModelExtension = backingProto
}
