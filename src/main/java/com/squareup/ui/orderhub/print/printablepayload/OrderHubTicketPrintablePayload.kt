/*
 * Builds a printable order ticket and draws it in one fixed sequence for both bitmap and text
 * output. Each output entry point wraps its builder in a matching ClassicPrintedTicketRenderer and
 * hands it to the generic render method. That method draws the header, then every fulfillment
 * section in list order, then the footer, and finally asks the renderer for its result. Null
 * optional fields are skipped, and some blank ones too, so sparse orders print shorter tickets.
 * The reprint label appears when the caller requests a reprint or the payload sets
 * isManualReprint.
 */
package com.squareup.ui.orderhub.print.printablepayload

import android.graphics.Bitmap
import com.squareup.analytics.RegisterActionName
import com.squareup.print.PrintablePayload
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.text.ImpactTextBuilder
import com.squareup.print.ticket.printablepayload.OrderTicketPaymentSection
import com.squareup.print.ticket.printablepayload.OrderTicketPrintableTicketItem
import com.squareup.print.ticket.printablepayload.classic.ClassicBitmapTicketRenderer
import com.squareup.print.ticket.printablepayload.classic.ClassicPrintedTicketRenderer
import com.squareup.print.ticket.printablepayload.classic.ClassicTextTicketRenderer
import com.squareup.printers.RenderedRows

/**
 * Represents the data needed to print an order hub ticket.
 */
class OrderHubTicketPrintablePayload(
  /**
   * The text shown at the top of the order ticket. May be null.
   */
  val headerText: String?,

  /**
   * The order source. Example: DoorDash, Square Online, etc.
   */
  val orderSource: String? = null,

  /**
   * The customer name associated with the order.
   */
  val customerName: String? = null,

  /**
   * The date string.
   */
  val date: String,

  /**
   * The time string.
   */
  val time: String,

  /**
   * The fulfillment and items sections of the order ticket. May be empty if
   * the order contained no fulfillments or items.
   */
  val orderHubFulfillmentSections: List<OrderHubFulfillmentSection> = emptyList(),

  /**
   * Holds payment-related info for the payment section of the receipt.
   * This is null if there is no payment section to be rendered.
   */
  val paymentSection: OrderHubPaymentSection? = null,

  /**
   * The device name associated with the order.
   *
   * The device name may be null or blank.
   */
  val deviceName: String?,

  /**
   * The name of the printing station associated with the order.
   *
   * The station can be null or blank.
   */
  val printerStation: String? = null,

  /**
   * The U+00D7 character within the current locale.
   *
   * Use when printing lines like "1 × $2.00 $2.00".
   */
  val timesSign: String,

  /**
   * A label to indicate this ticket was reprinted, if isReprint is true.
   */
  val reprintLabel: String,

  /**
   * An index label that differentiates this order from another on the same
   * device.
   */
  val indexLabel: String? = null,

  /**
   * Contains the receipt string of the tender(s).
   */
  val tenderSection: TenderSection? = null,

  /**
   * If true, the ticket is always rendered as a reprint.
   */
  val isManualReprint: Boolean = false,

  /**
   * If true, prints the compact ticket to save paper.
   */
  val isCompactTicket: Boolean = false
) : PrintablePayload() {

  override val analyticsPrintJobType: String get() = "ticket"

  override val analyticsName: RegisterActionName get() = RegisterActionName.PRINT_TICKET_PAPER

  /**
   * The builder is asserted non-null with !!, so a null builder throws before anything is drawn.
   * isManualReprint forces reprint output even when the caller passes false.
   */
  override fun renderBitmap(
    builder: ThermalBitmapBuilder?,
    isReprint: Boolean
  ): Bitmap = render(ClassicBitmapTicketRenderer(builder!!), isManualReprint || isReprint)

  override fun renderText(
    builder: ImpactTextBuilder?,
    isReprint: Boolean
  ): RenderedRows {
    // The longest quantity string across all sections is measured before rendering and given to
    // the text renderer. For example, quantities "2", "10" and "1.5" give 3.
    val maxDisplayQuantityLen = maxDisplayQuantityLength(orderHubFulfillmentSections)
    return render(ClassicTextTicketRenderer(builder!!, maxDisplayQuantityLen), isManualReprint || isReprint)
  }

  /**
   * Being generic over the renderer's output type lets the bitmap path return a Bitmap and the
   * text path return RenderedRows from the same drawing steps. renderer.render() must run last,
   * after every content call has been made.
   */
  private fun <T : Any> render(
    renderer: ClassicPrintedTicketRenderer<T>,
    isReprint: Boolean
  ): T {
    renderHeader(renderer)
    renderFulfillmentSection(renderer)
    renderFooter(renderer, isReprint)
    return renderer.render()
  }

  private fun renderHeader(renderer: ClassicPrintedTicketRenderer<*>) {
    // Top padding and the small space after the optional header text are always emitted. Date and
    // time are non-null, so they always end the header.
    renderer.renderTopTicketPadding(isCompactTicket)
    headerText?.let { renderer.renderHeaderText(it) }
    renderer.smallSpace()
    indexLabel?.let { renderer.renderIndexLabel(it) }
    customerName?.let { renderer.renderCustomerName(it) }
    orderSource?.let { renderer.renderOrderSource(it) }
    renderer.renderDateTime(date, time)
  }

  private fun renderFulfillmentSection(renderer: ClassicPrintedTicketRenderer<*>) {
    if (orderHubFulfillmentSections.isNotEmpty()) {
      for (section in orderHubFulfillmentSections) {
        // The no-contact label is drawn only when it is non-null and not blank, framed by thin
        // dividers above and below.
        section.noContactDeliveryLabel
            ?.takeIf { it.isNotBlank() }
            ?.let {
              renderer.thinDivider()
              renderer.renderNoContactDeliveryLabel(label = it)
              renderer.thinDivider()
            }

        // The recipient block prints when any one of name, address or phone number is non-null. An
        // address label on its own does not trigger it.
        if (hasRecipientData(section)) {
          renderer.renderRecipientInformation(
              recipientAddressLabel = section.recipientAddressLabel,
              recipientName = section.recipientName,
              recipientAddress = section.recipientAddress,
              recipientPhoneNumber = section.recipientPhoneNumber
          )
        }

        // Dropoff content is shown only for non-blank notes. The dropoff label is passed as it
        // stands alongside them.
        section.dropoffNotes
            ?.takeIf { it.isNotBlank() }
            ?.let {
              renderer.mediumSpace()
              renderer.renderDropoffLabel(dropoffLabel = section.dropoffLabel)
              renderer.renderDropoffNotes(dropoffNotes = it)
            }

        // Fulfillment header
        if (section.fulfillmentName != null) {
          // Sections without a fulfillment name are separated from the previous one by a medium
          // divider instead of a header.
          renderer.renderFulfillmentNameHeader(section.fulfillmentName)
        } else {
          renderer.mediumDivider()
        }

        // Fulfillment item list
        if (section.items.isEmpty()) {
          // An empty item list still closes the section, with a short space and a light divider in
          // place of items.
          renderer.space8()
          renderer.lightDivider()
        } else {
          renderer.space12()
          renderer.renderItems(section.items.toItems(), timesSign)
          renderer.space12()
        }

        // Fulfillment note
        section.note?.takeIf { it.isNotBlank() }?.let { fulfillmentNote ->
          renderer.lightDivider()
          renderer.space4()
          // Blank notes are skipped entirely, so no divider or spacing is emitted for them.
          renderer.renderFulfillmentNote(fulfillmentNote)
          renderer.space4()
        }
      }
    }
  }

  private fun renderFooter(
    renderer: ClassicPrintedTicketRenderer<*>,
    isReprint: Boolean
  ) {
    // The payment block sits between a medium divider and a thin divider and is omitted when
    // paymentSection is null.
    paymentSection?.let {
      renderer.mediumDivider()
      renderer.space8()
      renderer.renderPaymentSection(it.toPaymentSection())
      renderer.space8()
      renderer.thinDivider()
    }

    tenderSection?.let {
      renderer.smallSpace()
      renderer.renderTenderSection(it.toTenderSection())
    }

    // The station and device line prints if either value is non-blank, and null values become
    // empty strings. For example, a null station with device "Front" passes "" and "Front".
    if (!deviceName.isNullOrBlank() || !printerStation.isNullOrBlank()) {
      renderer.space8()
      renderer.renderPrinterStationAndDeviceName(
          printerStationName = printerStation ?: "",
          deviceName = deviceName ?: ""
      )
    }

    // The reprint label is always the final element, placed after a light divider.
    if (isReprint) {
      renderer.mediumSpace()
      renderer.lightDivider()
      renderer.mediumSpace()
      renderer.renderReprintLabel(reprintLabel)
    }
  }

  private fun hasRecipientData(section: OrderHubFulfillmentSection): Boolean {
    return (section.recipientName != null || section.recipientAddress != null ||
        section.recipientPhoneNumber != null)
  }

  /**
   * Each section's longest display quantity is taken first, then the largest of those. Sections
   * with no items count as 0, and an empty list returns 0. For example, [["1","12"], []] gives [2,
   * 0] and then 2.
   */
  private fun maxDisplayQuantityLength(sections: List<OrderHubFulfillmentSection>): Int {
    return sections
        .map { it.items.maxOfOrNull { it.displayQuantity.length } ?: 0 }
        .maxOrNull() ?: 0
  }

  private fun OrderHubPaymentSection.toPaymentSection(): OrderTicketPaymentSection =
    OrderTicketPaymentSection(paymentStatus = paymentStatus, totalAmount = totalAmount)

  /**
   * The target type is fully qualified because this package's own TenderSection has the same
   * simple name.
   */
  private fun TenderSection.toTenderSection(): com.squareup.print.ticket.printablepayload.TenderSection =
    com.squareup.print.ticket.printablepayload.TenderSection(receiptString)
}

/**
 * Copies each item into the shared ticket item type, field by field in constructor order. The last
 * three constructor arguments are always null.
 */
internal fun List<OrderHubPrintableTicketItem>.toItems(): List<OrderTicketPrintableTicketItem> =
  map { item ->
    OrderTicketPrintableTicketItem(
        item.isCanceled,
        item.displayQuantity,
        item.unitQuantity,
        item.name,
        item.note,
        item.variationName,
        item.modifiers,
        item.variationAddedName,
        item.variationRemovedName,
        item.modifiersAdded,
        item.modifiersRemoved,
        null,
        null,
        null
    )
  }
