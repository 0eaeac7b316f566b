package com.squareup.print.ticket.printablepayload

import com.squareup.print.ThermalBitmapBuilder

/** The payment line of a ticket: how the order is paid and its total, both formatted. */
data class OrderTicketPaymentSection(
  val paymentStatus: String,
  val totalAmount: String
)

/** The tenders of a ticket, as their receipt string. */
data class TenderSection(val receiptString: String)

/** One item of a ticket's item list, with its texts already formatted. */
data class OrderTicketPrintableTicketItem(
  val isCanceled: Boolean,
  val displayQuantity: String,
  val unitQuantity: String?,
  val name: String?,
  val note: String?,
  val variationName: String?,
  val modifiers: List<String>,
  val variationAddedName: String?,
  val variationRemovedName: String?,
  val modifiersAdded: List<String>,
  val modifiersRemoved: List<String>,
  val diningOption: String?,
  val seating: String?,
  val courseId: String?
)

/**
 * Draws one ticket item: "quantity unit × name" (struck through when canceled), then its variation
 * and modifiers, the added ones with "+ " and the removed ones with "- ", its seat and its note.
 */
fun ThermalBitmapBuilder.orderTicketItem(
  isCanceled: Boolean,
  displayQuantity: String,
  unitQuantity: String?,
  timesSign: String,
  name: String?,
  note: String?,
  variationName: String?,
  modifiers: List<String>,
  variationAddedName: String?,
  variationRemovedName: String?,
  modifiersAdded: List<String>,
  modifiersRemoved: List<String>,
  seating: String?
) {
  val itemLine = listOfNotNull(displayQuantity, unitQuantity, timesSign, name).joinToString(" ")
  if (isCanceled) strikethroughText(itemLine) else fullWidthMediumText(itemLine)
  variationName?.let { fullWidthText(it) }
  variationAddedName?.let { fullWidthText("+ $it") }
  variationRemovedName?.let { fullWidthText("- $it") }
  modifiers.forEach { fullWidthText(it) }
  modifiersAdded.forEach { fullWidthText("+ $it") }
  modifiersRemoved.forEach { fullWidthText("- $it") }
  seating?.let { fullWidthText(it) }
  note?.takeIf { it.isNotBlank() }?.let { fullWidthText(it) }
}
