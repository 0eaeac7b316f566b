/*
 * Builds the printable payloads for an order printing event. The event's fulfillments are
 * flattened into items, the splitter decides which items go to which printer station, and the
 * payload provider makes one payload per split entry; the results are grouped by station. A
 * separate stub path picks the stations configured for order ticket stubs that hold some of the
 * event's items, and pairs them with a single shared stub payload. Both collaborators are injected
 * interfaces declared in this class.
 */
package com.squareup.print.ticket.printpayloadsprovider

import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.cdx.printjobtype.PrinterStationJobType
import com.squareup.dagger.LoggedInScope
import com.squareup.print.OrderType
import com.squareup.print.PrintablePayload
import com.squareup.print.PrinterStation
import com.squareup.print.ticket.OrderItemTicketInfo
import com.squareup.print.ticket.OrderPrintingEvent
import com.squareup.print.ticket.RealOrderPrintingEventDispatcher
import com.squareup.print.ticket.util.OrderHubTicketItem
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class OrderTicketPrintPayloadsProvider
@Inject constructor(
  private val itemSplitter: PrinterItemSplitter,
  private val printablePayloadProvider: PrintablePayloadProvider
) : RealOrderPrintingEventDispatcher.PrintPayloadsProvider {
  override suspend fun getTicketPrintablePayloads(
    event: OrderPrintingEvent,
    ticketName: String,
    printerStations: List<PrinterStation>
  ): Map<PrinterStation, List<PrintablePayload>> {
    // The reprint flag is true only when orderTicketInfo is present and its isManualReprint is
    // true. A null ticket info counts as not a reprint.
    val subTicketInfos = itemSplitter.getItemsSplitByPrinter(
      orderHubTicketItems(event),
      printerStations,
      event.orderType,
      event.orderTicketInfo?.isManualReprint == true
    )
    // Several splitter entries may name the same station, and addOrUpdate appends to that
    // station's list. For example, two entries for station A give A -> [p1, p2]. Stations whose
    // entries all produce a null payload are left out of the map.
    val printablePayloads = mutableMapOf<PrinterStation, List<PrintablePayload>>()
    subTicketInfos.forEach { printerItems ->
      printablePayloadProvider.getTicketPrintablePayload(
          event,
          ticketName,
          printerItems.printerStation,
          printerItems.ticketItems,
          printerItems.printSettings
      )?.let { printablePayload -> addOrUpdate(printablePayloads, printerItems.printerStation, printablePayload) }
    }
    return printablePayloads
  }

  private fun orderHubTicketItems(event: OrderPrintingEvent): List<OrderHubTicketItem> {
    // A missing ticket info or a missing fulfillments list gives an empty item list, and that
    // empty list is still passed to the splitter.
    val ticketInfo = event.orderTicketInfo ?: return emptyList()
    val fulfillments = ticketInfo.fulfillments
    if (fulfillments == null) return emptyList()
    return mutableListOf<OrderHubTicketItem>().apply {
      // Each item is tagged with the id of the fulfillment it came from, keeping the fulfillments'
      // order and the item order within each.
      fulfillments.forEach { info ->
        val items = info.items.map { itemTicketInfo ->
          OrderHubTicketItem(
              itemTicketInfo,
              info.fulfillmentId
          )
        }
        addAll(items)
      }
    }
  }

  override fun getStubPrintablePayload(
    event: OrderPrintingEvent,
    ticketName: String,
    printerStations: List<PrinterStation>
  ): Pair<List<PrinterStation>, PrintablePayload>? {
    // Only stations configured for the stub print settings key take part. If there are none, the
    // result is null and the event's items are never looked at.
    return printerStations.filter { printerStation ->
      printerStation.configuration.isConfiguredFor(PrinterStationJobType.Keys_2.getOrderTicketStubPrintSettingsKey())
    }.takeIf { stubPrinters -> stubPrinters.isNotEmpty() }
        ?.let { stubPrinters ->
          val fulfillmentTicketInfos = itemTicketInfos(event)
          val printersWithFulfillments = itemSplitter.getPrinterStationsWithItem(fulfillmentTicketInfos, stubPrinters, event.orderType)
          // If none of the stub printers holds any of the items, the result is null and no stub
          // payload is built.
          if (printersWithFulfillments.isEmpty()) return@let null
          printablePayloadProvider.getStubPrintablePayload(event, ticketName)
              ?.let {
                // This return exits getStubPrintablePayload itself with the stations and the
                // single payload they share. If the provider returns null, the let chain yields
                // null instead.
                return printersWithFulfillments to it
              }
        }
  }

  private fun addOrUpdate(
    printablePayloads: MutableMap<PrinterStation, List<PrintablePayload>>,
    printerStation: PrinterStation,
    printablePayload: PrintablePayload
  ) {
    if (!printablePayloads.containsKey(printerStation)) {
      printablePayloads[printerStation] = listOf(printablePayload)
    } else {
      // The !! cannot fail because the key was checked just above. The stored list is replaced by
      // a new list with the payload appended.
      printablePayloads[printerStation] = printablePayloads[printerStation]!! + listOf(printablePayload)
    }
  }

  // Same flattening as orderHubTicketItems, but without the fulfillment id. An absent ticket info
  // or absent fulfillments gives an empty list.
  private fun itemTicketInfos(event: OrderPrintingEvent): List<OrderItemTicketInfo> {
    val fulfillments = event.orderTicketInfo?.fulfillments

    return if (fulfillments == null) emptyList()
    else mutableListOf<OrderItemTicketInfo>().apply {
      fulfillments.forEach { info ->
        addAll(info.items)
      }
    }
  }

  // A null from getTicketPrintablePayload makes the caller skip that split entry. A null stub
  // payload makes getStubPrintablePayload return null.
  interface PrintablePayloadProvider {
    suspend fun getTicketPrintablePayload(
      event: OrderPrintingEvent,
      ticketName: String,
      printerStation: PrinterStation,
      ticketItems: TicketItems,
      printSettings: OrderTicketPrintSettings
    ): PrintablePayload?

    fun getStubPrintablePayload(
      event: OrderPrintingEvent,
      ticketName: String
    ): PrintablePayload?
  }

  // Each PrinterEntry returned here supplies the station, items and print settings that
  // getTicketPrintablePayloads hands to the payload provider.
  interface PrinterItemSplitter {
    /**
     * Splits the order's items across the printer stations they should print on.
     */
    fun getItemsSplitByPrinter(
      orderHubTicketItems: List<OrderHubTicketItem>,
      printerStations: List<PrinterStation>,
      orderType: OrderType,
      isManualReprint: Boolean
    ): List<PrinterEntry>

    /**
     * Returns the printer stations that have some of the given items assigned to them.
     */
    fun getPrinterStationsWithItem(
      itemTicketInfos: List<OrderItemTicketInfo>,
      printerStations: List<PrinterStation>,
      orderType: OrderType,
    ): List<PrinterStation>
  }
}
