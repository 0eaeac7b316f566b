package com.squareup.tickets

/** The seller's open tickets. */
interface Tickets {
  /** The form that the logged-in scope starts and stops. */
  interface InternalTickets : Tickets
}
