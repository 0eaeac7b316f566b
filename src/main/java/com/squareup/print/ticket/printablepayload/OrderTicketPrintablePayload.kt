/*
 * Turns one order ticket's header fields, fulfillment sections, dining-option sections, payment
 * and tender data into printer output, either as a bitmap or as text rows. renderBitmap picks the
 * classic or compact bitmap renderer from the customization's layout type, while renderText always
 * uses the classic text renderer. Each layout runs the same three steps on its renderer in fixed
 * order (header, fulfillment sections, footer) and then returns the renderer's own render()
 * result. The reprint label is added when either the payload's isManualReprint flag or the
 * caller's isReprint argument is true.
 */
package com.squareup.print.ticket.printablepayload

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.cdx.printjobtype.OrderTicketCustomization
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.text.ImpactTextBuilder
import com.squareup.print.ticket.printablepayload.classic.ClassicBitmapTicketRenderer
import com.squareup.print.ticket.printablepayload.classic.ClassicPrintedTicketRenderer
import com.squareup.print.ticket.printablepayload.classic.ClassicTextTicketRenderer
import com.squareup.print.ticket.printablepayload.compact.CompactBitmapTicketRenderer
import com.squareup.print.ticket.printablepayload.compact.CompactPrintedTicketRenderer
import com.squareup.printers.RenderedRows

/**
 * Holds every value a ticket shows; most optional fields are simply left off the ticket when null,
 * and the dining-option sections, when present, replace the items of each fulfillment section.
 */
class OrderTicketPrintablePayload(
  val headerText: String?,
  val orderSource: String? = null,
  val customerName: String? = null,
  val dateTime: String,
  val date: String,
  val time: String,
  val orderTicketFulfillmentSections: List<OrderTicketFulfillmentSection> = listOf(),
  val orderTicketDiningOptionSections:
    List<OrderTicketDiningOptionSection> = listOf(),
  val paymentSection: OrderTicketPaymentSection? = null,
  val deviceName: String?,
  val printerStation: String? = null,
  val timesSign: String,
  val reprintLabel: String,
  val indexLabel: String? = null,
  val tenderSection: TenderSection? = null,
  val isManualReprint: Boolean = false,
  val isCompactTicket: Boolean = false,
  val employeeName: String? = null,
  val covers: String? = null,
  val ticketName: String? = null,
  val customizationSettings: OrderTicketCustomization
) : PrintablePayload(), OrderTicketPrintablePayloadMarker {

  override val analyticsPrintJobType: String
    get() = "ticket"

  override val analyticsName: RegisterActionName
    get() = RegisterActionName.PRINT_TICKET_PAPER

  /**
   * The builder is a precondition here: a null thermalBitmapBuilder throws at the !! before any
   * drawing starts.
   */
  override fun renderBitmap(
    thermalBitmapBuilder: ThermalBitmapBuilder?,
    isReprint: Boolean
  ): Bitmap = when (
      customizationSettings.ticketLayoutType
    ) {
      OrderTicketCustomization.TicketLayoutType.CLASSIC ->
        ClassicBitmapTicketRenderer(thermalBitmapBuilder!!)
            .render(isManualReprint || isReprint)
      OrderTicketCustomization.TicketLayoutType.COMPACT ->
        CompactBitmapTicketRenderer(thermalBitmapBuilder!!)
            .render(isManualReprint || isReprint)
    }

  /**
   * Text output ignores ticketLayoutType, so even a COMPACT ticket prints with the classic text
   * layout.
   */
  override fun renderText(
    textBuilder: ImpactTextBuilder?,
    isReprint: Boolean
  ): RenderedRows {
    // The quantity column width comes only from fulfillment-section items, not from dining-option
    // items.
    val maxDisplayQuantityLength = maxDisplayQuantityLength(
        orderTicketFulfillmentSections
    )
    return ClassicTextTicketRenderer(textBuilder!!, maxDisplayQuantityLength)
        .render(isManualReprint || isReprint)
  }

  /**
   * Header, sections and footer are drawn in this fixed order before render() returns the
   * renderer's result.
   */
  private fun <T : Any> CompactPrintedTicketRenderer<T>.render(isReprint: Boolean): T {
    renderHeader(this)
    renderFulfillmentSection(this)
    renderFooter(this, isReprint)
    return render()
  }

  private fun renderHeader(renderer: CompactPrintedTicketRenderer<*>) {
    renderer.renderTopTicketPadding(isCompactTicket)
    (customerName ?: orderSource ?: ticketName)?.let { title ->
      renderer.renderTicketTitle(title)
      renderer.space4()
    }
  }

  private fun renderFulfillmentSection(renderer: CompactPrintedTicketRenderer<*>) {
    for (section in orderTicketFulfillmentSections) {
      // Dining-option sections, when any exist, take the place of this fulfillment section's own
      // divider and items.
      if (orderTicketDiningOptionSections.isNotEmpty()) {
        renderDiningOptionSections(renderer)
      } else {
        renderer.space4()
        renderer.mediumDivider()
        renderItems(renderer, section.items)
      }
    }
  }

  private fun renderDiningOptionSections(renderer: CompactPrintedTicketRenderer<*>) {
    for (section in orderTicketDiningOptionSections) {
      // A dining option without a name gets no heading or divider, only its items.
      section.diningOptionName?.let { name ->
        renderer.renderDiningOption(name)
        renderer.space4()
        renderer.mediumDivider()
      }
      renderItems(renderer, section.items)
    }
  }

  private fun renderItems(
    renderer: CompactPrintedTicketRenderer<*>,
    items: List<OrderTicketPrintableTicketItem>
  ) {
    // An empty item list adds nothing, not even spacing.
    if (items.isNotEmpty()) {
      renderer.space8()
      renderer.renderItems(items, timesSign)
      renderer.space8()
    }
  }

  private fun renderFooter(renderer: CompactPrintedTicketRenderer<*>, isReprint: Boolean) {
    renderer.mediumDivider()
    renderer.space4()
    // A missing index label is passed as an empty string so the footer still shows the date and
    // time.
    renderer.renderFooter(indexLabel ?: "", dateTime)
    if (isReprint) {
      renderer.space4()
      renderer.renderReprintLabel(reprintLabel)
    }
  }

  private fun <T : Any> ClassicPrintedTicketRenderer<T>.render(isReprint: Boolean): T {
    renderHeader(this)
    renderFulfillmentSection(this)
    renderFooter(this, isReprint)
    return render()
  }

  private fun renderHeader(renderer: ClassicPrintedTicketRenderer<*>) {
    renderer.renderTopTicketPadding(isCompactTicket)
    headerText?.let(renderer::renderHeaderText)
    renderer.smallSpace()
    indexLabel?.let(renderer::renderIndexLabel)
    // Ticket name is only a fallback, shown when neither customer name nor order source is set.
    if (customerName == null && orderSource == null) {
      ticketName?.let(renderer::renderTicketName)
    }
    customerName?.let(renderer::renderCustomerName)
    orderSource?.let(renderer::renderOrderSource)
    // Without an employee, date and time go on their own with optional covers; with one, a single
    // combined line carries date, employee, time and covers, which may be null.
    if (employeeName == null) {
      renderer.renderDateTime(
          date,
          time
      )
      covers?.let(renderer::renderCovers)
    } else {
      renderer.renderDateEmployeeTimeCovers(date, employeeName, time, covers)
    }
    renderer.smallSpace()
  }

  private fun renderFulfillmentSection(renderer: ClassicPrintedTicketRenderer<*>) {
    if (orderTicketFulfillmentSections.isNotEmpty()) {
      for (section in orderTicketFulfillmentSections) {
        // A non-blank no-contact label is framed between two thin dividers so it stands out.
        if (section.noContactDeliveryLabel
              .isNullOrBlank().not()
        ) {
          renderer.thinDivider()
          renderer.renderNoContactDeliveryLabel(section.noContactDeliveryLabel)
          renderer.thinDivider()
        }

        // The recipient block appears if any of name, address or phone is set; the address label
        // alone does not trigger it.
        if (hasRecipientData(section)) {
          renderer.renderRecipientInformation(
              section.recipientAddressLabel,
              section.recipientName,
              section.recipientAddress,
              section.recipientPhoneNumber
          )
        }

        // The dropoff label is printed only alongside non-blank notes.
        if (section.dropoffNotes
              .isNullOrBlank().not()
        ) {
          renderer.mediumSpace()
          renderer.renderDropoffLabel(section.dropoffLabel)
          renderer.renderDropoffNotes(section.dropoffNotes)
        }

        // Each section starts with its fulfillment name as a header, or with a medium divider when
        // there is no name.
        section.fulfillmentName?.let { name ->
          renderer.renderFulfillmentNameHeader(name)
        } ?: renderer.mediumDivider()

        if (orderTicketDiningOptionSections.isNotEmpty()) {
          renderDiningOptionSection(renderer)
        } else when {
          // An empty section still gets spacing and a light divider so it reads as empty rather
          // than missing.
          section.items.isEmpty() -> {
            renderer.space8()
            renderer.lightDivider()
          }
          else -> {
            renderer.space12()
            renderer.renderItems(section.items, timesSign)
            renderer.space12()
          }
        }

        // Null and blank notes are both skipped, since the check only passes when isBlank() is
        // false.
        if (section.note?.isBlank() == false) {
          renderer.lightDivider()
          renderer.space4()
          renderer.renderFulfillmentNote(section.note)
          renderer.space4()
        }
      }
    }
  }

  private fun renderFooter(renderer: ClassicPrintedTicketRenderer<*>, isReprint: Boolean) {
    // Payment and tender blocks are independent; either, both or neither may print.
    paymentSection?.let {
      renderer.mediumDivider()
      renderer.space8()
      renderer.renderPaymentSection(it)
      renderer.space8()
      renderer.thinDivider()
    }
    tenderSection?.let {
      renderer.smallSpace()
      renderer.renderTenderSection(it)
    }
    // The station/device line prints when at least one of the two is non-blank; a missing one is
    // passed as an empty string.
    if ((deviceName?.isNotBlank() == true || printerStation?.isNotBlank() == true)) {
      renderer.space8()
      renderer.renderPrinterStationAndDeviceName(printerStation ?: "", deviceName ?: "")
    }
    if (isReprint) {
      renderer.mediumSpace()
      renderer.lightDivider()
      renderer.mediumSpace()
      renderer.renderReprintLabel(reprintLabel)
    }
  }

  private fun renderDiningOptionSection(renderer: ClassicPrintedTicketRenderer<*>) {
    renderer.smallSpace()
    for (section in orderTicketDiningOptionSections) {
      if (section.diningOptionName != null) {
        renderer.renderFulfillmentNameHeader(section.diningOptionName)
      } else {
        renderer.mediumDivider()
      }
      renderer.space4()
      when {
        // Course-grouped items take precedence over the flat item list; items are only used when
        // no course groups exist.
        section.courseGroupedItems.isNotEmpty() -> {
          section.courseGroupedItems.forEach { renderer.renderCourseSection(it, timesSign) }
        }
        section.items.isNotEmpty() -> {
          renderer.space12()
          renderer.renderItems(section.items, timesSign)
          renderer.space12()
        }
        else -> {
          renderer.space8()
          renderer.lightDivider()
        }
      }
    }
  }

  private fun hasRecipientData(section: OrderTicketFulfillmentSection): Boolean =
    section.recipientName != null ||
        section.recipientAddress != null ||
        section.recipientPhoneNumber != null

  /**
   * For items with display quantities "2", "12" and "1" the result is 2; with no items at all it
   * is 0.
   */
  private fun maxDisplayQuantityLength(
    sections: List<OrderTicketFulfillmentSection>
  ): Int = sections.flatMap { section -> section.items }
      .maxOfOrNull { item -> item.displayQuantity.length } ?: 0
}
