/*
 * Provides a read-only view over a line item extensions proto, reading each field once at
 * construction. toProto hands back that same proto instance, and copy builds a new adapter instead
 * of changing this one.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.appts.ApptsLineItemExtension
import com.squareup.protos.omg.order_extensions.pos.PosLineItemExtension
import com.squareup.protos.omg.order_extensions.rst.RstLineItemExtension

internal class OrderLineItemExtensionsAdapter(
  val backingProto: com.squareup.protos.omg.order_extensions.OrderLineItemExtensions
) : OrderLineItemExtensions {
  /**
   * The wrapper is created once here, so repeated reads return the same CheckoutFE instance.
   */
  override val checkoutFE: CheckoutFE? = backingProto.checkoutfe?.let { CheckoutFEAdapter(it) }
  override val apptsLineItemExtension: ApptsLineItemExtension? = backingProto.appts_line_item_extension
  override val posLineItemExtension: PosLineItemExtension? = backingProto.pos_line_item_extension
  override val rstLineItemExtension: RstLineItemExtension? = backingProto.rst_line_item_extension

  /**
   * Returns the backing proto unchanged, with no rebuild.
   */
  override fun toProto(): com.squareup.protos.omg.order_extensions.OrderLineItemExtensions = backingProto

  /**
   * Only checkoutfe is replaced; the appts, POS and RST extensions carry over from the backing
   * proto, and this adapter is left as it was.
   */
  override fun copy(
    checkoutFE: CheckoutFE
  ): OrderLineItemExtensions = OrderLineItemExtensionsAdapter(this.backingProto.newBuilder().checkoutfe(checkoutFE.toProto()).build())
}
