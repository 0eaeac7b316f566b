/*
 * Appends a kitchen ticket's rows to the shared impact text builder in a fixed top-to-bottom
 * order, then renders them; each item adds its own rows.
 */
package com.squareup.print

import com.squareup.print.payload.TicketPayload
import com.squareup.print.text.ImpactTextBuilder
import com.squareup.printers.RenderedRows

/** Draws a kitchen ticket as text rows for an impact printer, in the order of its bitmap form. */
class TicketImpactRenderer(private val builder: ImpactTextBuilder) {
  fun renderText(payload: TicketPayload, isReprint: Boolean): RenderedRows = with(builder) {
    payload.itemsAddedText?.takeIf { it.isNotEmpty() }?.let { centeredBlock(it) }
    if (!payload.isCompactTicket) ticketTopPadding()
    payload.voidLabel?.let { centeredBlockRedBold(it) }
    payload.indexLabel?.let { fullWidthLeftAlignedWrappedText(it) }
    // The ticket name title prints only when there is neither a customer name nor an order source;
    // otherwise whichever of those exist print instead, each centered.
    listOfNotNull(
      payload.ticketNameTitle.takeIf { payload.customerName == null && payload.orderSource == null },
      payload.customerName,
      payload.orderSource
    ).forEach { centeredBlock(it) }
    divider()
    // With an employee name, the time moves to its own line below; without one, the time takes the
    // right column.
    twoColumnsLeftExpandingText(payload.date, payload.employeeName ?: payload.time)
    if (payload.employeeName != null) fullWidthLeftAlignedWrappedText(payload.time)
    payload.covers?.let { fullWidthLeftAlignedWrappedText(it) }
    divider()
    payload.items.forEach { it.renderText(this) }
    payload.fireCourseMessage?.let { centeredBlock(it) }
    payload.note?.takeIf { it.isNotBlank() }?.let {
      divider()
      fullWidthLeftAlignedWrappedText(it)
    }
    listOfNotNull(payload.receiptNumbers, payload.printerStation, payload.deviceName)
      .filter { it.isNotBlank() }
      .forEach { fullWidthLeftAlignedWrappedText(it) }
    // The reprint label goes last, and only on reprints.
    if (isReprint) centeredBlock(payload.reprintLabel)
    render()
  }
}
