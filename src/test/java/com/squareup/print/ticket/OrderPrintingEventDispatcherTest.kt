/*
 * Tests that the order printing dispatcher sends each item only to the station whose settings
 * allow that item's category, and renders it in that station's layout. It also checks that
 * single-item stations get one ticket per unit of quantity, and that DO_NOT_USE events are
 * skipped. The spooler and analytics fakes record what reaches them into the `queued` and
 * `skipped` lists. The dispatcher is built from the real splitter and payload provider, so the
 * whole path is exercised: event, then per-station payloads, then the queue. JUnit creates a fresh
 * test instance per method, so both lists start empty in each test.
 */
package com.squareup.print.ticket

import com.squareup.cdx.printjobtype.OrderTicketCustomization
import com.squareup.cdx.printjobtype.OrderTicketCustomization.TicketLayoutType.CLASSIC
import com.squareup.cdx.printjobtype.OrderTicketCustomization.TicketLayoutType.COMPACT
import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.orderhub.analytics.OrderHubAnalytics
import com.squareup.print.CategoryClassifier
import com.squareup.print.OrderType
import com.squareup.print.PrintSpooler
import com.squareup.print.PrintTestParts
import com.squareup.print.PrintablePayload
import com.squareup.print.PrinterSettings
import com.squareup.print.PrinterStation
import com.squareup.print.ReceiptPrintingQueue
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.ticket.printablepayload.OrderTicketPrintablePayload
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintPayloadsProvider
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadFactory_Factory
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider
import com.squareup.print.ticket.printpayloadsprovider.itemsplitter.CategoryClassifierPrinterItemSplitter
import com.squareup.print.ticket.printpayloadsprovider.itemsplitter.MultiItemTicketSplitter
import com.squareup.print.ticket.printpayloadsprovider.itemsplitter.SingleItemTicketSplitter
import com.squareup.printers.PrintTarget
import com.squareup.sdk.orders.api.models.Fulfillment
import com.squareup.time.RealCurrentTime
import com.squareup.util.allMethodsThrowUnsupportedOperation
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderPrintingEventDispatcherTest {
  /**
   * Holds (target, payload) pairs in enqueue order, so the assertions can check which station got
   * which ticket and in what order.
   */
  private val queued = mutableListOf<Pair<PrintTarget, PrintablePayload>>()
  private val skipped = mutableListOf<OrderPrintingEvent>()
  /**
   * Only enqueueForPrint is overridden, so the test depends on the spooler through that single
   * call.
   */
  private val spooler = object : PrintSpooler by allMethodsThrowUnsupportedOperation<PrintSpooler>() {
    override fun enqueueForPrint(target: PrintTarget, payload: PrintablePayload, jobName: String, jobNote: String?, metaData: Map<String, String>?) {
      queued += target to payload
    }
  }
  private val analytics = object : OrderHubAnalytics by allMethodsThrowUnsupportedOperation<OrderHubAnalytics>() {
    override fun logSkipPrintEvent(orderPrintingEvent: OrderPrintingEvent) {
      skipped += orderPrintingEvent
    }
    // Dispatched events are accepted and ignored; only skipped events are recorded.
    override fun logPrintEventDispatched(orderPrintingEvent: OrderPrintingEvent, printerStationWithPrintablePayloads: Map<PrinterStation, List<PrintablePayload>>) = Unit
  }
  /**
   * Both the payload provider and the dispatcher run on Dispatchers.Unconfined, so their work
   * starts on the calling thread inside runBlocking. This keeps the outcome of printEvent visible
   * to the assertions that follow it.
   */
  private val dispatcher = with(PrintTestParts) {
    val money = LocaleMoneyFormatter { Locale.US }
    val payloadFactory = OrderTicketPrintablePayloadFactory_Factory.newInstance(
      formatter(), RealCurrentTime(), settings, res, deviceName, money, phoneNumbers, allMethodsThrowUnsupportedOperation(), features()
    )
    val splitter = CategoryClassifierPrinterItemSplitter(
      CategoryClassifier(features()), PrinterSettings(), MultiItemTicketSplitter(courses), SingleItemTicketSplitter()
    )
    val provider = OrderTicketPrintablePayloadProvider(payloadFactory, features(), allMethodsThrowUnsupportedOperation(), Dispatchers.Unconfined)
    RealOrderPrintingEventDispatcher_Factory.newInstance(
      ReceiptPrintingQueue(spooler), OrderTicketPrintPayloadsProvider(splitter, provider), analytics, Dispatchers.Unconfined, money, res
    )
  }

  /**
   * Disables every category except the one given: for "drinks", disabledCategoryIds becomes
   * {"food"}. The compact flag selects the COMPACT layout over CLASSIC.
   */
  private fun station(name: String, printsCategory: String, singleItem: Boolean = false, compact: Boolean = false) =
    PrintTestParts.station(
      name, "printer-$name",
      OrderTicketPrintSettings(
        enabled = true, disabledCategoryIds = setOf("drinks", "food") - printsCategory, singleItemPerTicket = singleItem,
        orderTicketCustomization = OrderTicketCustomization(if (compact) COMPACT else CLASSIC)
      )
    )

  /**
   * Each Triple is (name, category, quantity), and the name doubles as the item id and
   * catalogItemId. All items share one pickup fulfillment "f1" on order "o1", and the event id is
   * "e-" plus the ticket type.
   */
  private fun event(type: OrderTicketType, vararg items: Triple<String, String, String>): OrderPrintingEvent {
    val ticketItems = items.map { (name, category, quantity) ->
      OrderItemTicketInfo(type, name, name, quantity, null, catalogItemId = name, categoryId = category)
    }
    val fulfillment = OrderManagerFulfillmentTicketInfo(
      type, "f1", Fulfillment.FulfillmentType.PICKUP, null, null, null, null, null, false, null, false, null, ticketItems,
      false, null, null, false, emptyMap(), null, null, emptyMap()
    )
    val info = OrderTicketInfo(type, OrderManagerSummary("12", null), null, null, emptyList(), listOf(fulfillment), false)
    return OrderPrintingEvent("e-$type", "o1", 1, info, OrderType.IN_PERSON)
  }

  /**
   * Renders the payload into a ThermalBitmapBuilder and returns its text rows, which the
   * assertions search as plain lines.
   */
  private fun rows(payload: PrintablePayload) = ThermalBitmapBuilder().also { payload.renderBitmap(it, false) }.rows

  @Test fun eachStationPrintsTheItemsOfItsCategoryInItsLayout() = runBlocking {
    val bar = station("Bar", "drinks", compact = true)
    val kitchen = station("Kitchen", "food")
    dispatcher.printEvent(event(OrderTicketType.ORDER_TICKET_CREATED, Triple("Latte", "drinks", "1"), Triple("Soup", "food", "1")), listOf(bar, kitchen))

    // Tickets are queued in the same order as the station list passed to printEvent.
    assertEquals(listOf(bar, kitchen), queued.map { it.first })
    // Destructuring takes the first two payloads; the previous assertion guarantees there are
    // exactly two.
    val (barRows, kitchenRows) = queued.map { rows(it.second) }
    assertTrue(barRows.any { "1 × Latte" in it } && barRows.none { "Soup" in it })
    assertTrue(kitchenRows.any { "1 × Soup" in it } && kitchenRows.none { "Latte" in it })
    // The CLASSIC kitchen ticket shows a "Pickup" row for the fulfillment type, while the COMPACT
    // bar ticket leaves it out.
    assertTrue(kitchenRows.any { it.trim() == "Pickup" } && barRows.none { it.trim() == "Pickup" })
  }

  @Test fun singleItemTicketsSplitTheQuantityAndDoNotUseEventsAreSkipped() = runBlocking {
    val kitchen = station("Kitchen", "food", singleItem = true)
    dispatcher.printEvent(event(OrderTicketType.ORDER_TICKET_CREATED, Triple("Soup", "food", "3")), listOf(kitchen))
    val payloads = queued.map { it.second as OrderTicketPrintablePayload }
    // A quantity of 3 on a single-item station gives three payloads, labelled "1 of 3" through "3
    // of 3", each listing one Soup.
    assertEquals(listOf("1 of 3", "2 of 3", "3 of 3"), payloads.map { it.indexLabel })
    assertTrue(payloads.all { payload -> rows(payload).any { "1 × Soup" in it } })

    val doNotUse = event(OrderTicketType.DO_NOT_USE, Triple("Soup", "food", "1"))
    dispatcher.printEvent(doNotUse, listOf(kitchen))
    // Only the DO_NOT_USE event reaches logSkipPrintEvent, and the queue keeps the three tickets
    // from the first event.
    assertEquals(listOf(doNotUse), skipped)
    assertEquals(3, queued.size)
  }
}
