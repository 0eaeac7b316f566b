package com.squareup.print.ticket.printablepayload

/** A fulfillment of an order ticket: its name, recipient, drop-off, note and items. */
data class OrderTicketFulfillmentSection(
  val fulfillmentName: String?,
  val recipientAddressLabel: String?,
  val recipientName: String?,
  val recipientAddress: String?,
  val recipientPhoneNumber: String?,
  val note: String?,
  val noContactDeliveryLabel: String?,
  val dropoffLabel: String,
  val items: List<OrderTicketPrintableTicketItem>,
  val dropoffNotes: String?
)
