/*
 * Decides which printer stations get which order items and how each station's items are grouped
 * into tickets. getItemsSplitByPrinter first maps each station to the items the CategoryClassifier
 * lets it print, dropping stations with none. It then picks the station's print settings for the
 * order type and hands the items to either the single-item or the multi-item splitter, producing
 * one PrinterEntry per ticket. getPrinterStationsWithItem uses the same classifier check on its
 * own. Items reach the classifier through ItemTicketInfoItemClassifier, which exposes only the
 * category id.
 */
package com.squareup.print.ticket.printpayloadsprovider.itemsplitter

import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.dagger.LoggedInScope
import com.squareup.print.CategoryClassifier
import com.squareup.print.ClassifierItem
import com.squareup.print.OrderType
import com.squareup.print.PrinterSettings
import com.squareup.print.PrinterStation
import com.squareup.print.ticket.OrderItemTicketInfo
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintPayloadsProvider
import com.squareup.print.ticket.printpayloadsprovider.PrinterEntry
import com.squareup.print.ticket.util.OrderHubTicketItem
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class CategoryClassifierPrinterItemSplitter @Inject constructor(
  private val ticketItemClassifier: CategoryClassifier,
  private val printerSettings: PrinterSettings,
  private val multipleItemsPerTicketSplitter: MultiItemTicketSplitter,
  private val singleItemTicketSplitter: SingleItemTicketSplitter,
) : OrderTicketPrintPayloadsProvider.PrinterItemSplitter {

  override fun getItemsSplitByPrinter(
    orderHubTicketItems: List<OrderHubTicketItem>,
    printerStations: List<PrinterStation>,
    orderType: OrderType,
    isManualReprint: Boolean
  ): List<PrinterEntry> =
    getMapOfStationToItems(orderHubTicketItems, printerStations, orderType)
      .mapNotNull { (printerStation, items) ->
        val orderConfiguration = printerStation.getOrderConfiguration(orderType)
        // A station with no settings for this order type yields null here, and mapNotNull drops
        // it, so it gets no tickets even when items matched it.
        orderConfiguration?.let {
          // One item per ticket is used only when the settings ask for it and printerSettings
          // allows it for this station; otherwise the multi-item splitter applies.
          val allTicketItemsForStation =
            if (orderConfiguration.singleItemPerTicket &&
              printerSettings.canPrintATicketForEachItem(printerStation)
            ) {
              singleItemTicketSplitter.splitItemsIntoTickets(
                items
              )
            } else {
              multipleItemsPerTicketSplitter.splitItemsIntoTickets(
                orderConfiguration,
                items,
                isManualReprint
              )
            }
          // Each ticket becomes its own PrinterEntry sharing the station and settings; flatten
          // then joins all stations' entries in the map's station order.
          allTicketItemsForStation.map { ticketItems ->
            PrinterEntry(printerStation, ticketItems, orderConfiguration)
          }
        }
      }
      .flatten()

  /**
   * Keeps stations in their given order; a station qualifies when at least one item passes
   * canPrintItem for this order type, so an empty item list returns no stations.
   */
  override fun getPrinterStationsWithItem(
    itemTicketInfos: List<OrderItemTicketInfo>,
    printerStations: List<PrinterStation>,
    orderType: OrderType
  ): List<PrinterStation> =
    printerStations.filter { printerStation ->
      itemTicketInfos.any { item ->
        ticketItemClassifier.canPrintItem(
          printerStation,
          item.toClassifierItem(),
          orderType
        )
      }
    }

  /**
   * associateWith keeps targetStations order, and the later steps remove stations whose filtered
   * list is empty. For example, three stations where only one can print any item give a one-entry
   * map, so callers never see an empty item list.
   */
  private fun getMapOfStationToItems(
    orderHubTicketItems: List<OrderHubTicketItem>,
    targetStations: List<PrinterStation>,
    orderType: OrderType
  ): Map<PrinterStation, List<OrderHubTicketItem>> =
    targetStations.associateWith { station ->
      orderHubTicketItems.filter {
        ticketItemClassifier.canPrintItem(
          station, it.itemTicketInfo.toClassifierItem(),
          orderType
        )
      }
        .toList()
    }
      .mapValues { (_, v) -> v.takeIf { it.isNotEmpty() } }
      .filter { (_, v) -> v != null }
      .mapValues { (_, v) -> v!! }

  /**
   * Only IN_PERSON uses the in-person settings; every other order type uses the online settings.
   * Either may be null.
   */
  private fun PrinterStation.getOrderConfiguration(orderType: OrderType): OrderTicketPrintSettings? =
    if (orderType == OrderType.IN_PERSON) {
      configuration.inPersonOrderTicketPrintSettings
    } else {
      configuration.onlineOrderTicketPrintSettings
    }

  private fun OrderItemTicketInfo.toClassifierItem() =
    ItemTicketInfoItemClassifier(this)

  /**
   * An item whose category id is null or blank reports itself as uncategorized, while categoryId()
   * still returns the raw value, blank included.
   */
  data class ItemTicketInfoItemClassifier(
    private val itemTicketInfo: OrderItemTicketInfo
  ) : ClassifierItem {
    override fun isUncategorized(): Boolean =
      itemTicketInfo.categoryId.isNullOrBlank()

    override fun categoryId(): String? = itemTicketInfo.categoryId
  }
}
