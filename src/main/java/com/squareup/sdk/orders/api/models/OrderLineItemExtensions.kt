/*
 * Exposes the optional extension data on a line item, where checkoutFE is wrapped as an SDK model
 * and the appts, POS and RST extensions are raw protos. copy can replace only checkoutFE.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.appts.ApptsLineItemExtension
import com.squareup.protos.omg.order_extensions.pos.PosLineItemExtension
import com.squareup.protos.omg.order_extensions.rst.RstLineItemExtension
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/**
 * A container for additional data associated with an [OrderLineItem].
 */
public interface OrderLineItemExtensions :
  OrdersSdkModel<com.squareup.protos.omg.order_extensions.OrderLineItemExtensions> {
  public val checkoutFE: CheckoutFE?
  public val apptsLineItemExtension: ApptsLineItemExtension?
  public val posLineItemExtension: PosLineItemExtension?
  public val rstLineItemExtension: RstLineItemExtension?

  public fun copy(checkoutFE: CheckoutFE): OrderLineItemExtensions
}
