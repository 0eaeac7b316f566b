/*
 * Contract for drawing a compact order ticket one section at a time, generic over the output type
 * T that render() returns once the sections have been drawn.
 */
package com.squareup.print.ticket.printablepayload.compact

import com.squareup.print.ticket.printablepayload.OrderTicketPrintableTicketItem

interface CompactPrintedTicketRenderer<T> {

  fun renderTopTicketPadding(isCompactTicket: Boolean)

  fun renderTicketTitle(ticketTitle: String)

  fun renderFooter(
    indexLabel: String,
    dateTime: String
  )

  fun renderDiningOption(diningOption: String)

  fun renderItems(
    items: List<OrderTicketPrintableTicketItem>,
    timesSign: String
  )

  fun renderReprintLabel(reprintLabel: String)

  fun mediumDivider()

  fun space4()

  fun space8()

  fun render(): T
}
