/*
 * Declares the contract for turning an order manager printing event into a ticket printing event,
 * or null to drop it.
 */
package com.squareup.ui.orderhub.print

import com.squareup.protos.ordersprinting.OrderPrintingEvent

interface OrderManagerPrintingEventAdapter {
  /**
   * Converts an order manager printing event to a printing ticket event.
   *
   * Returns null if the event should be ignored.
   */
  fun convert(event: OrderPrintingEvent): com.squareup.print.ticket.OrderPrintingEvent?
}
