/*
 * Builds the printable payload for an order ticket sent to one printer station. It turns an order
 * printing event, its ticket items and the station's print settings into a call on an injected
 * payload factory. getTicketPrintablePayload flattens the ticket items into one list, may look up
 * kitchen-facing names for the catalog IDs in that list, maps the event's ticket type onto the
 * factory's own enum, and hands everything to the factory. The kitchen name lookup is gated by a
 * print setting and by a feature flag chosen from the order type, and it runs on the main
 * coroutine context.
 */
package com.squareup.print.ticket.printpayloadsprovider

import androidx.core.util.Pair
import com.squareup.cdx.printjobtype.OrderTicketCustomization
import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.dagger.LoggedInScope
import com.squareup.orderhub.helpers.print.kitchennames.KitchenNameLookup
import com.squareup.print.KitchenNamePairs
import com.squareup.print.OrderType
import com.squareup.print.PrintablePayload
import com.squareup.print.PrinterStation
import com.squareup.print.ticket.OrderPrintingEvent
import com.squareup.print.ticket.OrderTicketType
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider.PrintablePayloadFactory.PrintableTicketType
import com.squareup.print.ticket.util.OrderHubTicketItem
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.util.filterNotNullOrBlank
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class OrderTicketPrintablePayloadProvider @Inject constructor(
  private val printablePayloadFactory: PrintablePayloadFactory,
  private val features: Features,
  private val kitchenNameLookup: KitchenNameLookup,
  @Main private val mainCoroutineContext: CoroutineContext
) : OrderTicketPrintPayloadsProvider.PrintablePayloadProvider {

  /**
   * The provider hands rendering to this factory, and it returns any null the factory gives
   * straight to its caller.
   */
  interface PrintablePayloadFactory {
    /**
     * Type of the printable ticket.
     */
    enum class PrintableTicketType {

      ORDER_TICKET_CREATED,
      ORDER_TICKET_ADDED,
      ORDER_TICKET_REMOVED,
      ORDER_TICKET_MODIFIED,
    }

    /**
     * Creates a [PrintablePayload] for an [OrderPrintingEvent].
     *
     * @param printerStationName the name of the printer station.
     * @param isManualReprint true when the ticket is a manual reprint.
     * @param isCompactTicket true when the ticket is printed in compact form.
     * @param indexTotalPair Pair of the index of this ticket and the total number of tickets.
     * Only set when a single item is printed per ticket.
     * @param kitchenNamePairs Pairs of kitchen-facing names for items, variations, and
     * modifiers.
     * @param customizationSettings The options to customize the printed ticket.
     */
    fun createOrderTicketPrintablePayload(
      printableTicketType: PrintableTicketType,
      event: OrderPrintingEvent,
      ticketName: String,
      printerStationName: String,
      isManualReprint: Boolean,
      isCompactTicket: Boolean,
      indexTotalPair: Pair<Int, Int>?,
      orderHubTicketItems: List<OrderHubTicketItem>,
      kitchenNamePairs: KitchenNamePairs?,
      customizationSettings: OrderTicketCustomization
    ): PrintablePayload?

    /**
     * Creates a stub [PrintablePayload] for an [OrderPrintingEvent].
     */
    fun createOrderHubStubPrintablePayload(
      event: OrderPrintingEvent,
      ticketName: String
    ): PrintablePayload?
  }

  /**
   * Returns null without calling the factory when the event has no ticket info, no type, or the
   * DO_NOT_USE type. Kitchen names are fetched before that check, so the lookup can run even when
   * null is returned.
   */
  override suspend fun getTicketPrintablePayload(
    event: OrderPrintingEvent,
    ticketName: String,
    printerStation: PrinterStation,
    ticketItems: TicketItems,
    printSettings: OrderTicketPrintSettings
  ): PrintablePayload? {
    val orderHubTicketItems = ticketItems.toOrderHubTicketItems()
    val kitchenNamePairs = getKitchenDisplayNames(
        event.orderType,
        printSettings,
        orderHubTicketItems
    )
    val ticketType = event.orderTicketInfo?.type?.let { ticketType ->
      when (ticketType) {
        OrderTicketType.ORDER_TICKET_CREATED -> PrintableTicketType.ORDER_TICKET_CREATED
        OrderTicketType.ORDER_TICKET_ADDED -> PrintableTicketType.ORDER_TICKET_ADDED
        OrderTicketType.ORDER_TICKET_REMOVED -> PrintableTicketType.ORDER_TICKET_REMOVED
        OrderTicketType.ORDER_TICKET_MODIFIED -> PrintableTicketType.ORDER_TICKET_MODIFIED
        OrderTicketType.DO_NOT_USE -> null
      }
    } ?: return null

    // The index becomes one-based for printing: the third item of five, index 2, gives the pair
    // (3, 5). Multi-item tickets get no pair, and a missing reprint flag counts as false.
    return printablePayloadFactory.createOrderTicketPrintablePayload(
        printableTicketType = ticketType,
        event = event,
        ticketName = ticketName,
        printerStationName = printerStation.name,
        isManualReprint = event.orderTicketInfo?.isManualReprint ?: false,
        isCompactTicket = printSettings.compactTicket,
        indexTotalPair = when (ticketItems) {
          is TicketItems.MultiTicketItems -> null
          is TicketItems.SingleItemOnTicket -> Pair(ticketItems.index + 1, ticketItems.totalNumberOfItems)
        },
        orderHubTicketItems = orderHubTicketItems,
        kitchenNamePairs = kitchenNamePairs,
        customizationSettings = printSettings.orderTicketCustomization
    )
  }

  /**
   * A stub is made only for ORDER_TICKET_CREATED events; any other type, or missing ticket info,
   * gives null.
   */
  override fun getStubPrintablePayload(
    event: OrderPrintingEvent,
    ticketName: String
  ): PrintablePayload? {
    return if (event.orderTicketInfo?.type == OrderTicketType.ORDER_TICKET_CREATED) {
      printablePayloadFactory.createOrderHubStubPrintablePayload(
          event = event,
          ticketName = ticketName
      )
    } else {
      null
    }
  }

  /**
   * Returns null unless the settings ask for kitchen-facing names and the flag for this order type
   * is on. Otherwise it gathers the distinct item, variation and modifier catalog IDs and asks the
   * lookup for their names. Any exception thrown inside runCatching becomes null through
   * getOrNull. A result that counts as empty under isEmpty is replaced by
   * defaultKitchenNamePairs().
   */
  private suspend fun getKitchenDisplayNames(
    orderType: OrderType,
    printSettings: OrderTicketPrintSettings,
    orderHubTicketItems: List<OrderHubTicketItem>
  ): KitchenNamePairs? {
    // The when covers both order types, so each order type maps to exactly one flag and no else
    // branch is needed.
    val feature = when (orderType) {
      OrderType.ONLINE -> Features.Feature.CAN_PRINT_KITCHEN_FACING_NAMES_FOR_ORDERS
      OrderType.IN_PERSON -> Features.Feature.CAN_PRINT_KITCHEN_NAME
    }
    return if (printSettings.useKitchenFacingNames) {
      if (features.latest(feature).value) {
        runCatching {
          // The ID gathering and the awaited Rx lookup both run on the main context, and the
          // caller resumes on its own context afterwards.
          withContext(mainCoroutineContext) {
            val itemIds = orderHubTicketItems
                .mapNotNull { it.itemTicketInfo.catalogItemId }
                .toSet()
            val variationIds = orderHubTicketItems
                .flatMap { it.variationCatalogObjectIds() }
                .toSet()
            // IDs are taken from the current, added and removed modifier lists of every item, and
            // toSet drops duplicates shared across items.
            val modifierIds = orderHubTicketItems
                .flatMap { item ->
                  item.itemTicketInfo.modifiers.mapNotNull { it.catalogObjectId } +
                      item.itemTicketInfo.modifiersAdded.mapNotNull { it.catalogObjectId } +
                      item.itemTicketInfo.modifiersRemoved.mapNotNull { it.catalogObjectId }
                }
                .toSet()
            kitchenNameLookup.lookupKitchenNamePairs(itemIds, variationIds, modifierIds).await()
          }
        }.getOrNull()?.ifEmpty { defaultKitchenNamePairs() }
      } else {
        null
      }
    } else {
      null
    }
  }

  /**
   * A single-item ticket becomes a one-element list, so both ticket kinds share the same ID
   * gathering and the same factory argument.
   */
  private fun TicketItems.toOrderHubTicketItems(): List<OrderHubTicketItem> {
    return when (this) {
      is TicketItems.MultiTicketItems -> items
      is TicketItems.SingleItemOnTicket -> listOf(item)
    }
  }

  /**
   * Yields up to three IDs; absent variations and null IDs are skipped, so an item with only a
   * current variation yields one.
   */
  private fun OrderHubTicketItem.variationCatalogObjectIds(): List<String> {
    return listOfNotNull(
        itemTicketInfo.variation?.catalogObjectId,
        itemTicketInfo.variationAdded?.catalogObjectId,
        itemTicketInfo.variationRemoved?.catalogObjectId
    )
  }

  /**
   * The default is supplied lazily, so the lambda runs only when isEmpty reports true.
   */
  private fun KitchenNamePairs.ifEmpty(defaultValue: () -> KitchenNamePairs): KitchenNamePairs =
    if (isEmpty()) { defaultValue() } else { this }

  /**
   * Keys are ignored: the pairs count as empty only when the item, variation and modifier value
   * lists are all empty after filterNotNullOrBlank.
   */
  private fun KitchenNamePairs.isEmpty(): Boolean {
    return items.values.filterNotNullOrBlank().isEmpty() &&
        variations.values.filterNotNullOrBlank().isEmpty() &&
        modifiers.values.filterNotNullOrBlank().isEmpty()
  }
}
