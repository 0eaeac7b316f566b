/*
 * Implements ClassicPrintedTicketRenderer by forwarding each ticket part to one shared
 * ImpactTextBuilder, which accumulates rows. Callers invoke the render methods in the order the
 * ticket should print, since every call appends, and call render() last to collect the result.
 * Headers, ticket names and labels are centered, while most other text wraps left-aligned.
 */
package com.squareup.print.ticket.printablepayload.classic

import com.squareup.print.text.ImpactTextBuilder
import com.squareup.print.ticket.printablepayload.OrderTicketCoursingItemsSection
import com.squareup.print.ticket.printablepayload.OrderTicketPaymentSection
import com.squareup.print.ticket.printablepayload.OrderTicketPrintableTicketItem
import com.squareup.print.ticket.printablepayload.TenderSection
import com.squareup.printers.RenderedRows
import com.squareup.printers.Style

/**
 * Draws a classic ticket as text rows for an impact printer. Quantities are right-aligned in a
 * column [maxDisplayQuantityLength] wide, with the unit, variation, modifiers and seat on the lines
 * below; canceled items print in red. The printer has whole lines
 * only, so the smallest spaces print nothing.
 */
internal class ClassicTextTicketRenderer(
  private val builder: ImpactTextBuilder,
  private val maxDisplayQuantityLength: Int
) : ClassicPrintedTicketRenderer<RenderedRows> {

  /**
   * Compact tickets start straight away, with no top padding.
   */
  override fun renderTopTicketPadding(isCompactTicket: Boolean) {
    if (!isCompactTicket) builder.ticketTopPadding()
  }

  override fun renderHeaderText(headerText: String) = builder.centeredBlock(headerText)

  override fun renderIndexLabel(indexLabel: String) = builder.fullWidthLeftAlignedWrappedText(indexLabel)

  override fun renderCustomerName(customerName: String) =
    builder.fullWidthLeftAlignedWrappedTextBold(customerName)

  override fun renderTicketName(ticketName: String) = builder.centeredBlock(ticketName)

  override fun renderOrderSource(orderSource: String) = builder.fullWidthLeftAlignedWrappedText(orderSource)

  override fun renderDateTime(
    date: String,
    time: String
  ) {
    // The divider separates the date row from what came before it.
    builder.divider()
    builder.twoColumnsLeftExpandingText(date, time)
  }

  override fun renderCourseSection(
    courseSection: OrderTicketCoursingItemsSection,
    timesSign: String
  ) {
    // The course header and its hold-fire text print only when the section has a course; the
    // divider and items follow either way.
    courseSection.printableCourse?.let { course ->
      builder.diningOptionHeader(course.name)
      course.holdFireStatus?.let { builder.fullWidthLeftAlignedWrappedText(it.text) }
    }
    if (courseSection.printDividerLine) builder.divider()
    renderItems(courseSection.itemRows, timesSign)
  }

  /**
   * Date and employee share one row, the time gets its own line below, and covers print only when
   * given.
   */
  override fun renderDateEmployeeTimeCovers(
    date: String,
    employeeName: String,
    time: String,
    covers: String?
  ) {
    builder.divider()
    builder.twoColumnsLeftExpandingText(date, employeeName)
    builder.fullWidthLeftAlignedWrappedText(time)
    covers?.let { builder.fullWidthLeftAlignedWrappedText(it) }
  }

  override fun renderCovers(covers: String) = builder.fullWidthLeftAlignedWrappedText(covers)

  override fun renderFulfillmentNameHeader(fulfillmentName: String) = builder.diningOptionHeader(fulfillmentName)

  override fun renderRecipientInformation(
    recipientAddressLabel: String?,
    recipientName: String?,
    recipientAddress: String?,
    recipientPhoneNumber: String?
  ) {
    // The bold label comes first, then name, address and phone in that order, each missing one
    // skipped.
    recipientAddressLabel?.let { builder.fullWidthLeftAlignedWrappedTextBold(it) }
    listOfNotNull(recipientName, recipientAddress, recipientPhoneNumber)
      .forEach { builder.fullWidthLeftAlignedWrappedText(it) }
  }

  override fun renderItems(
    items: List<OrderTicketPrintableTicketItem>,
    timesSign: String
  ) {
    // Red becomes the default style before a canceled item and is reset to null at its end.
    // Without that reset, every item after it would also print red.
    items.forEach { item ->
      if (item.isCanceled) builder.setDefaultStyle(Style.RED)
      // A missing name prints as empty text, and the note goes to the builder along with the
      // quantity line.
      builder.ticketQuantityAndItem(
        item.displayQuantity, maxDisplayQuantityLength, null, timesSign, item.name.orEmpty(), null, item.note
      )
      // Sub-lines print in a fixed order: unit, variation, added variation, removed variation,
      // modifiers, added modifiers, removed modifiers, then seat. An item with added variation
      // "Large" and removed modifier "Onion" prints "+ Large" and later "- Onion", each on its own
      // wrapped line.
      listOfNotNull(item.unitQuantity, item.variationName, item.variationAddedName?.let { "+ $it" }, item.variationRemovedName?.let { "- $it" })
        .plus(item.modifiers)
        .plus(item.modifiersAdded.map { "+ $it" })
        .plus(item.modifiersRemoved.map { "- $it" })
        .plus(listOfNotNull(item.seating))
        .forEach { builder.fullWidthLeftAlignedWrappedText(it) }
      builder.setDefaultStyle(null)
    }
  }

  override fun renderFulfillmentNote(note: String) = builder.fullWidthLeftAlignedWrappedText(note)

  override fun renderPaymentSection(paymentSection: OrderTicketPaymentSection) =
    builder.twoColumnsLeftExpandingTextBold(paymentSection.paymentStatus, paymentSection.totalAmount)

  override fun renderTenderSection(tenderSection: TenderSection) =
    builder.fullWidthLeftAlignedWrappedText(tenderSection.receiptString)

  /**
   * Missing station or device names become empty columns, so the row still prints.
   */
  override fun renderPrinterStationAndDeviceName(
    printerStationName: String?,
    deviceName: String?
  ) = builder.twoColumnsLeftExpandingText(printerStationName.orEmpty(), deviceName.orEmpty())

  override fun renderReprintLabel(reprintLabel: String) = builder.centeredBlock(reprintLabel)

  override fun renderNoContactDeliveryLabel(label: String) = builder.centeredBlock(label)

  override fun renderDropoffLabel(dropoffLabel: String) = builder.fullWidthLeftAlignedWrappedTextBold(dropoffLabel)

  override fun renderDropoffNotes(dropoffNotes: String) = builder.fullWidthLeftAlignedWrappedText(dropoffNotes)

  /**
   * Spacing of 4 or 8 adds nothing; the larger spaces below each become one spacing line.
   */
  override fun space4() = Unit

  override fun space8() = Unit

  override fun space12() = builder.spacing()

  override fun smallSpace() = builder.spacing()

  override fun mediumSpace() = builder.spacing()

  /**
   * The thin, light and medium dividers all print as the same divider; only the large one becomes
   * an asterisk line.
   */
  override fun thinDivider() = builder.divider()

  override fun lightDivider() = builder.divider()

  override fun largeDivider() = builder.asteriskDividerLine()

  override fun mediumDivider() = builder.divider()

  /**
   * Returns everything appended so far, so it belongs after the last render call.
   */
  override fun render(): RenderedRows = builder.render()
}
