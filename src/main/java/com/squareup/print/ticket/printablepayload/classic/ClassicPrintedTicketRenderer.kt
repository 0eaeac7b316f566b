/*
 * Defines the drawing steps that a classic printed ticket is built from, with the output type T
 * returned at the end by render. A caller makes the section calls in the order the rows should
 * appear, then calls render, so implementations keep state between calls. Nullable parameters mark
 * optional fields, which the bitmap implementation omits.
 */
package com.squareup.print.ticket.printablepayload.classic

import com.squareup.print.ticket.printablepayload.OrderTicketCoursingItemsSection
import com.squareup.print.ticket.printablepayload.OrderTicketPaymentSection
import com.squareup.print.ticket.printablepayload.OrderTicketPrintableTicketItem
import com.squareup.print.ticket.printablepayload.TenderSection

internal interface ClassicPrintedTicketRenderer<T> {

  fun renderTopTicketPadding(isCompactTicket: Boolean)
  fun renderHeaderText(headerText: String)
  fun renderIndexLabel(indexLabel: String)
  fun renderCustomerName(customerName: String)
  fun renderTicketName(ticketName: String)
  fun renderOrderSource(orderSource: String)

  fun renderDateTime(
    date: String,
    time: String
  )

  /**
   * timesSign is passed through to each item row as the separator shown with its quantity.
   */
  fun renderCourseSection(
    courseSection: OrderTicketCoursingItemsSection,
    timesSign: String
  )

  /**
   * covers is optional; when it is null, no covers row is drawn.
   */
  fun renderDateEmployeeTimeCovers(
    date: String,
    employeeName: String,
    time: String,
    covers: String?
  )

  fun renderCovers(covers: String)
  fun renderFulfillmentNameHeader(fulfillmentName: String)
  fun renderRecipientInformation(
    recipientAddressLabel: String?,
    recipientName: String?,
    recipientAddress: String?,
    recipientPhoneNumber: String?
  )

  fun renderItems(
    items: List<OrderTicketPrintableTicketItem>,
    timesSign: String
  )

  fun renderFulfillmentNote(note: String)
  fun renderPaymentSection(paymentSection: OrderTicketPaymentSection)
  fun renderTenderSection(tenderSection: TenderSection)
  fun renderPrinterStationAndDeviceName(
    printerStationName: String?,
    deviceName: String?
  )

  fun renderReprintLabel(reprintLabel: String)
  fun renderNoContactDeliveryLabel(label: String)
  fun renderDropoffLabel(dropoffLabel: String)
  fun renderDropoffNotes(dropoffNotes: String)

  /**
   * The spacing and divider primitives are part of the contract, so section methods and callers
   * can combine them between sections.
   */
  fun space4()
  fun space8()
  fun space12()
  fun smallSpace()
  fun mediumSpace()
  fun thinDivider()
  fun lightDivider()
  fun largeDivider()
  fun mediumDivider()

  /**
   * Called after all section calls to produce the finished ticket as T.
   */
  fun render(): T
}
