package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.pos.PosOrderExtension as ProtoPosOrderExtension
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/**
 * A POS order extension.
 */
interface PosOrderExtension : OrdersSdkModel<ProtoPosOrderExtension> {
   /**
    * An open ticket associated with the order.
    */
   val openTicket: OpenTicket?

   /**
    * Events that describe milestones in this order's lifecycle. Added in chronologically descending order.
    */
   val lifecycleEvents: List<LifecycleEvent>

   /**
    * The pre-authed payment id that the order should use to charge for the order.
    */
   val preAuthPaymentId: String?

   /**
    * Function to create a copy of this object.
    */
   fun copy(
      openTicket: OpenTicket? = this.openTicket,
      lifecycleEvents: List<LifecycleEvent> = this.lifecycleEvents,
      preAuthPaymentId: String? = this.preAuthPaymentId,
   ): PosOrderExtension
}
