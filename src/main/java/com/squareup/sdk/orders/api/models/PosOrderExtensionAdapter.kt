/*
 * Wraps a POS order extension proto and reads its fields once, at construction, into the
 * interface's properties. toProto hands back that same proto, and copy builds a new adapter from a
 * modified proto.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.pos.PosOrderExtension as ProtoPosOrderExtension

/**
 * A POS order extension adapter.
 */
internal data class PosOrderExtensionAdapter(
  private val backingProto: ProtoPosOrderExtension
) : PosOrderExtension {

  /**
   * A null list from the proto becomes an empty list, and each event is wrapped as soon as the
   * adapter is built.
   */
  override val lifecycleEvents: List<LifecycleEvent> =
    backingProto.lifecycle_events?.map { lifecycleEvent ->
      LifecycleEventAdapter(
        lifecycleEvent
      )
    } ?: listOf()

  override val openTicket: OpenTicket? = backingProto.open_ticket?.let { OpenTicketAdapter(it) }

  override val preAuthPaymentId: String? = backingProto.pre_auth_payment_id

  override fun toProto(): ProtoPosOrderExtension = backingProto

  override fun toString(): String {
    return "Orders SDK $backingProto"
  }

  override fun copy(
    openTicket: OpenTicket?,
    lifecycleEvents: List<LifecycleEvent>,
    preAuthPaymentId: String?
  ): PosOrderExtension {
    // newBuilder starts from the current proto, so fields other than these three carry over into
    // the copy.
    return PosOrderExtensionAdapter(
      backingProto.newBuilder()
         .open_ticket(openTicket?.toProto())
         .lifecycle_events(lifecycleEvents.map { it.toProto() })
         .pre_auth_payment_id(preAuthPaymentId)
         .build()
    )
  }
}
