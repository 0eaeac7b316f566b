package com.squareup.sdk.orders.api.models

import com.squareup.protos.omg.order_extensions.pos.OpenTicket as ProtoOpenTicket
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** The open ticket that an order is kept as. */
interface OpenTicket : OrdersSdkModel<ProtoOpenTicket>

internal class OpenTicketAdapter(private val backingProto: ProtoOpenTicket) : OpenTicket {
  override fun toProto(): ProtoOpenTicket = backingProto
}
