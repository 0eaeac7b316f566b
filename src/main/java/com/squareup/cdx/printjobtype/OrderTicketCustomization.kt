package com.squareup.cdx.printjobtype

/** How an order ticket is laid out on paper. */
data class OrderTicketCustomization(val ticketLayoutType: TicketLayoutType = TicketLayoutType.CLASSIC) {
  enum class TicketLayoutType { CLASSIC, COMPACT }
}
