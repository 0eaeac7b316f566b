/*
 * Adapts the compact ticket steps to a ThermalBitmapBuilder by passing each section straight to
 * the builder in the order the steps are called. render() then returns the builder's Bitmap, so
 * what it shows depends on every call made before it.
 */
package com.squareup.print.ticket.printablepayload.compact

import android.graphics.Bitmap
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.ticket.printablepayload.OrderTicketPrintableTicketItem
import com.squareup.print.ticket.printablepayload.orderTicketItem

class CompactBitmapTicketRenderer(
  private val builder: ThermalBitmapBuilder
) : CompactPrintedTicketRenderer<Bitmap> {

  override fun renderTopTicketPadding(isCompactTicket: Boolean) {
    builder.ticketTopPadding(isCompactTicket)
  }

  override fun renderTicketTitle(ticketTitle: String) {
    builder.boldHeaderSingleLine(ticketTitle)
  }

  override fun renderFooter(
    indexLabel: String,
    dateTime: String
  ) {
    builder.twoColumnsLeftExpandingTextMedium(indexLabel, dateTime)
  }

  override fun renderDiningOption(diningOption: String) {
    builder.diningOptionSubheader(diningOption)
  }

  override fun renderItems(
    items: List<OrderTicketPrintableTicketItem>,
    timesSign: String
  ) {
    // Each item is wrapped in a tiny space before and after, so two neighbouring items are
    // separated by two tiny spaces. An empty list draws nothing.
    for (item in items) {
      space4()

      with(item) {
        // All fields of the item, plus the shared times sign, are handed to the builder's
        // orderTicketItem helper in one call.
        builder.orderTicketItem(
          isCanceled,
          displayQuantity,
          unitQuantity,
          timesSign,
          name,
          note,
          variationName,
          modifiers,
          variationAddedName,
          variationRemovedName,
          modifiersAdded,
          modifiersRemoved,
          seating
        )
      }

      space4()
    }
  }

  override fun renderReprintLabel(reprintLabel: String) {
    builder.reprintBlock(reprintLabel)
  }

  override fun mediumDivider() {
    builder.mediumDivider()
  }

  override fun space4() {
    builder.tinySpace()
  }

  /**
   * This is not a separate builder call: it draws twice the spacing of space4 by calling it twice.
   */
  override fun space8() {
    space4()
    space4()
  }

  override fun render(): Bitmap {
    return builder.render()
  }
}
