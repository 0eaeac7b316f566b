package com.squareup.ui.orderhub.print.printablepayload

/** One fulfillment of an order hub ticket: who gets it, how, its items and its note. */
class OrderHubFulfillmentSection internal constructor(
  val fulfillmentName: String?,
  val recipientAddressLabel: String?,
  val recipientName: String?,
  val recipientAddress: String?,
  val recipientPhoneNumber: String?,
  val noContactDeliveryLabel: String?,
  val dropoffLabel: String,
  val dropoffNotes: String?,
  internal val items: List<OrderHubPrintableTicketItem>,
  val note: String?
)

/** The payment line of an order hub ticket: how the order is paid and its total. */
data class OrderHubPaymentSection(
  val paymentStatus: String,
  val totalAmount: String
)

/** The tenders of an order hub ticket, as their receipt string. */
data class TenderSection(val receiptString: String)
