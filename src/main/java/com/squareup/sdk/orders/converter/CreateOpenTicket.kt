/*
 * Wraps the Cart in a Ticket keyed by the order's effective id and server id, with an empty vector
 * clock, and hands it to OpenTicket.createTicket.
 */
package com.squareup.sdk.orders.converter

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.tickets.Ticket
import com.squareup.protos.client.tickets.VectorClock
import com.squareup.sdk.orders.api.models.Order
import com.squareup.tickets.OpenTicket

/** Builds an [OpenTicket] that represents the [Order]. */
internal fun Cart.createOpenTicket(
  order: Order
): OpenTicket {
  val ticket = Ticket.Builder()
      .cart(this)
      .ticket_id_pair(
          IdPair.Builder()
              .client_id(order.effectiveId)
              .server_id(order.serverId)
              .build()
      )
      .vector_clock(VectorClock.Builder().build())
      .build()
  return OpenTicket.createTicket(ticket)
}
