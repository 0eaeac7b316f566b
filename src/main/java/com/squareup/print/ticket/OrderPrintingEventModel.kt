/*
 * The ticket side of an order printing event, with only what the order hub reads: its id, its
 * order and its ticket type. The fuller model (print/ticket/OrderPrintingEvent.kt,
 * OrderTicketInfo.kt, OrderTicketType.kt, with create() from the protos) comes with the print part.
 */
package com.squareup.print.ticket

data class OrderPrintingEvent(
  val id: String,
  val orderId: String,
  val orderTicketInfo: OrderTicketInfo?
)

data class OrderTicketInfo(val type: OrderTicketType)

enum class OrderTicketType {
  DO_NOT_USE,
  ORDER_TICKET_CREATED,
  ORDER_TICKET_ADDED,
  ORDER_TICKET_REMOVED,
  ORDER_TICKET_MODIFIED;
}
