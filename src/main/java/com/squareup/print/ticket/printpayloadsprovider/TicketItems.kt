package com.squareup.print.ticket.printpayloadsprovider

import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.print.PrinterStation
import com.squareup.print.ticket.util.OrderHubTicketItem

/** The items of one ticket: several, or one of [totalNumberOfItems] single-item tickets. */
sealed class TicketItems {
  data class MultiTicketItems(val items: List<OrderHubTicketItem>) : TicketItems()

  data class SingleItemOnTicket(val item: OrderHubTicketItem, val index: Int, val totalNumberOfItems: Int) :
    TicketItems()
}

/** A ticket for [printerStation]: its items, printed with the station's [printSettings]. */
data class PrinterEntry(
  val printerStation: PrinterStation,
  val ticketItems: TicketItems,
  val printSettings: OrderTicketPrintSettings
)

/** Kitchen names where a lookup gave none: the catalog names print. */
internal fun defaultKitchenNamePairs() = com.squareup.print.KitchenNamePairs(emptyMap(), emptyMap(), emptyMap())
