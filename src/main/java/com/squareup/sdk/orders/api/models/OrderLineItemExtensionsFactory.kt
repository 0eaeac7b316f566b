/*
 * Declares how line item extensions are created, with OrdersSdkFactory typed to the SDK model and
 * its proto.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.appts.ApptsLineItemExtension
import com.squareup.protos.omg.order_extensions.pos.PosLineItemExtension
import com.squareup.protos.omg.order_extensions.rst.RstLineItemExtension
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory

internal interface OrderLineItemExtensionsFactory :
  OrdersSdkFactory<OrderLineItemExtensions, com.squareup.protos.omg.order_extensions.OrderLineItemExtensions> {
  /**
   * Every argument defaults to null, so callers pass only the extensions they have.
   */
  fun createOrderLineItemExtensions(
    checkoutFE: CheckoutFE? = null,
    rstLineItemExtensions: RstLineItemExtension? = null,
    posLineItemExtension: PosLineItemExtension? = null,
    apptsLineItemExtension: ApptsLineItemExtension? = null
  ): OrderLineItemExtensions
}
