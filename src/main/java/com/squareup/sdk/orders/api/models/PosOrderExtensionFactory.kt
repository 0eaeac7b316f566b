/*
 * Builds POS order extension models from an open ticket and lifecycle events, or from a proto
 * through the inherited createFromProto.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.pos.PosOrderExtension as ProtoPosOrderExtension
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory

interface PosOrderExtensionFactory : OrdersSdkFactory<PosOrderExtension, ProtoPosOrderExtension> {
  fun createPosOrderExtension(
    openTicket: OpenTicket?,
    lifecycleEvents: List<LifecycleEvent>
  ): PosOrderExtension
}
