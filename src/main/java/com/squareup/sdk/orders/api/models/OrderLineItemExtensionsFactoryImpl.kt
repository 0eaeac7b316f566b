/*
 * Builds line-item extension values for orders in two ways: from separate optional parts, which
 * are put into one proto through its builder, or from a proto already built. Both paths end by
 * wrapping the proto in OrderLineItemExtensionsAdapter. Anvil's ContributesBinding makes this
 * class the OrderLineItemExtensionsFactory binding within LoggedInScope, so callers get it through
 * injection.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.omg.order_extensions.OrderLineItemExtensions as ProtoOrderLineItemExtensions
import com.squareup.protos.omg.order_extensions.appts.ApptsLineItemExtension
import com.squareup.protos.omg.order_extensions.pos.PosLineItemExtension
import com.squareup.protos.omg.order_extensions.rst.RstLineItemExtension
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A factory that creates instances of [OrderLineItemExtensions].
 */

@ContributesBinding(LoggedInScope::class)
internal class OrderLineItemExtensionsFactoryImpl @Inject constructor(): OrderLineItemExtensionsFactory {
   /**
    * Creates an implementation of the [OrderLineItemExtensions].
    */
   override fun createOrderLineItemExtensions(
      checkoutFE: CheckoutFE?,
      rstLineItemExtensions: RstLineItemExtension?,
      posLineItemExtension: PosLineItemExtension?,
      apptsLineItemExtension: ApptsLineItemExtension?
   ): OrderLineItemExtensions {
      // Every argument may be null; checkoutFE is the only one converted, through toProto, while
      // the three extension protos go in as given.
      val ext = ProtoOrderLineItemExtensions.Builder()
         .checkoutfe(checkoutFE?.toProto())
         .rst_line_item_extension(rstLineItemExtensions)
         .pos_line_item_extension(posLineItemExtension)
         .appts_line_item_extension(apptsLineItemExtension)
         .build()

      return OrderLineItemExtensionsAdapter(ext)
   }

   /**
    * Creates an implementation from the backing protobuf [ProtoOrderLineItemExtensions].
    */
   override fun createFromProto(proto: ProtoOrderLineItemExtensions): OrderLineItemExtensionsAdapter {
      // Wraps the given proto as is.
      return OrderLineItemExtensionsAdapter(proto)
   }
}
