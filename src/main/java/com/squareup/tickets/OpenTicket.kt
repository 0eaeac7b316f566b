package com.squareup.tickets

import com.squareup.protos.client.tickets.Ticket

/** An open ticket of the register: a cart kept open under its ticket message. */
class OpenTicket private constructor(val ticket: Ticket) {
  companion object {
    @JvmStatic
    fun createTicket(ticket: Ticket): OpenTicket = OpenTicket(ticket)
  }
}
