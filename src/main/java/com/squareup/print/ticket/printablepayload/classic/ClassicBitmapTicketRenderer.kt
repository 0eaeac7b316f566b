/*
 * Builds a thermal-printer ticket bitmap by forwarding each render call to one
 * ThermalBitmapBuilder, which collects the rows. A caller makes the section calls in the order the
 * rows should appear on paper, then calls render to get the Bitmap. The larger spacing and divider
 * steps are made from the builder's primitives: space8 and space12 repeat tinySpace, and
 * largeDivider stacks two medium dividers. Course sections reuse renderItems, so item rows get the
 * same spacing inside and outside a course.
 */
package com.squareup.print.ticket.printablepayload.classic

import android.graphics.Bitmap
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.ticket.printablepayload.OrderTicketCoursingItemsSection
import com.squareup.print.ticket.printablepayload.OrderTicketPaymentSection
import com.squareup.print.ticket.printablepayload.OrderTicketPrintableTicketItem
import com.squareup.print.ticket.printablepayload.TenderSection
import com.squareup.print.ticket.printablepayload.orderTicketItem

/**
 * Every method appends to the same builder, so the order of calls sets the order of rows on the
 * ticket.
 */
internal class ClassicBitmapTicketRenderer(
  private val builder: ThermalBitmapBuilder
) : ClassicPrintedTicketRenderer<Bitmap> {

  override fun renderTopTicketPadding(isCompactTicket: Boolean) {
    builder.ticketTopPadding(isCompactTicket)
  }

  override fun renderHeaderText(headerText: String) {
    builder.itemAddedBlock(headerText)
  }

  override fun renderIndexLabel(indexLabel: String) {
    builder.fullWidthText(indexLabel)
  }

  override fun renderCustomerName(customerName: String) {
    builder.ticketHeaderCustomerSingleLine(customerName)
  }

  override fun renderTicketName(ticketName: String) {
    builder.ticketHeaderSingleLine(ticketName)
  }

  override fun renderOrderSource(orderSource: String) {
    builder.ticketHeaderOrderSource(orderSource)
  }

  override fun renderDateTime(
    date: String,
    time: String
  ) {
    // The date and time row sits in a band: 8 units of space, a double divider, 8 more units, then
    // the two-column row with the date on the left taking the spare width, then 8 units below.
    space8()
    largeDivider()
    space8()
    builder.twoColumnsLeftExpandingText(date, time)
    space8()
  }

  override fun renderCourseSection(
    courseSection: OrderTicketCoursingItemsSection,
    timesSign: String
  ) {
    val course = courseSection.printableCourse
    // A section without a printable course skips the header and any hold/fire line, but still gets
    // the optional divider and its items.
    if (course != null) {
      smallSpace()
      builder.appendSectionHeader(course.name)
      // The icon row for hold/fire is drawn only when a course exists and has a status.
      course.holdFireStatus?.let {
        mediumSpace()
        builder.iconWithText((it.iconRes), it.text)
      }
    }
    if (courseSection.printDividerLine) {
      smallSpace()
      mediumDivider()
    }

    renderItems(courseSection.itemRows, timesSign)
  }

  override fun renderDateEmployeeTimeCovers(
    date: String,
    employeeName: String,
    time: String,
    covers: String?
  ) {
    space8()
    largeDivider()
    space8()
    // Unlike renderDateTime, the employee name takes the right column here and the time moves to
    // its own full-width row 4 units below; covers add one more row only when non-null.
    builder.twoColumnsLeftExpandingText(date, employeeName)
    space4()
    builder.fullWidthText(time)
    if (covers != null) {
      space4()
      builder.fullWidthText(covers)
    }
  }

  override fun renderCovers(covers: String) {
    builder.singleColumn(covers)
  }

  override fun renderFulfillmentNameHeader(fulfillmentName: String) {
    thinDivider()
    space4()
    builder.diningOptionText(fulfillmentName, false)
    space4()
    thinDivider()
  }

  override fun renderRecipientInformation(
    recipientAddressLabel: String?,
    recipientName: String?,
    recipientAddress: String?,
    recipientPhoneNumber: String?
  ) {
    space8()
    // Each recipient field is optional, and null fields leave no gap, so with all four null only
    // two 8-unit spaces and a thin divider remain.
    recipientAddressLabel?.let { builder.fullWidthMediumText(it) }
    recipientName?.let { builder.fullWidthText(it) }
    recipientAddress?.let { builder.fullWidthText(it) }
    recipientPhoneNumber?.let { builder.fullWidthText(it) }
    space8()
    thinDivider()
  }

  override fun renderItems(
    items: List<OrderTicketPrintableTicketItem>,
    timesSign: String
  ) {
    // Each item gets 4 units above and below, so neighbouring items end up 8 units apart; an empty
    // list draws nothing.
    items.forEach {
      space4()
      builder.orderTicketItem(
          isCanceled = it.isCanceled,
          displayQuantity = it.displayQuantity,
          unitQuantity = it.unitQuantity,
          timesSign = timesSign,
          name = it.name,
          note = it.note,
          variationName = it.variationName,
          modifiers = it.modifiers,
          variationAddedName = it.variationAddedName,
          variationRemovedName = it.variationRemovedName,
          modifiersAdded = it.modifiersAdded,
          modifiersRemoved = it.modifiersRemoved,
          seating = it.seating
      )
      space4()
    }
  }

  override fun renderFulfillmentNote(note: String) {
    builder.fullWidthText(note)
  }

  override fun renderPaymentSection(paymentSection: OrderTicketPaymentSection) {
    builder.twoColumnsOrCollapseBigMediumText(paymentSection.paymentStatus, paymentSection.totalAmount)
  }

  override fun renderTenderSection(tenderSection: TenderSection) {
    // The right column is passed empty, so the receipt string fills the row by itself.
    builder.twoColumnsOrCollapseMediumText(tenderSection.receiptString, "")
  }

  override fun renderPrinterStationAndDeviceName(
    printerStationName: String?,
    deviceName: String?
  ) {
    // A null station or device name becomes an empty string, so either side can be blank.
    builder.twoColumnsOrCollapseMediumText(printerStationName.orEmpty(), deviceName.orEmpty())
  }

  override fun renderReprintLabel(reprintLabel: String) {
    builder.reprintBlock(reprintLabel)
  }

  override fun renderNoContactDeliveryLabel(label: String) {
    builder.fullWidthCenteredMediumText(label)
  }

  override fun renderDropoffLabel(dropoffLabel: String) {
    builder.fullWidthMediumText(dropoffLabel)
  }

  override fun renderDropoffNotes(dropoffNotes: String) {
    builder.fullWidthText(dropoffNotes)
  }

  override fun space4() {
    builder.tinySpace()
  }

  override fun space8() {
    // Spacing counts are multiples of space4: space8 makes two tinySpace calls and space12 makes
    // three.
    space4()
    space4()
  }

  override fun space12() {
    space8()
    space4()
  }

  override fun smallSpace() {
    builder.smallSpace()
  }

  override fun mediumSpace() {
    builder.mediumSpace()
  }

  override fun thinDivider() {
    builder.thinDivider()
  }

  override fun lightDivider() {
    builder.lightDivider()
  }

  override fun largeDivider() {
    // The large divider is not a separate builder style; it is two medium dividers drawn one after
    // the other.
    builder.mediumDivider()
    builder.mediumDivider()
  }

  override fun mediumDivider() {
    builder.mediumDivider()
  }

  /**
   * Produces the bitmap from everything appended to the builder up to this call.
   */
  override fun render(): Bitmap = builder.render()
}
