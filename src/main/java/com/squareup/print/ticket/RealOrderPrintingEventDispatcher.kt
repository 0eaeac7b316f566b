/*
 * Turns an order printing event into queued print jobs. It builds a ticket name from the event,
 * asks the payload provider for per-station ticket payloads and an optional stub payload, and
 * enqueues each on the receipt printing queue. printEvent runs the ticket step before the stub
 * step. Each enqueue is launched on mainScope, so printEvent can return before the queue calls
 * finish. printEventCompat wraps printEvent in the same scope for callers outside a coroutine.
 */
package com.squareup.print.ticket

import com.squareup.dagger.LoggedInScope
import com.squareup.money.MoneyFormatter
import com.squareup.orderhub.analytics.OrderHubAnalytics
import com.squareup.print.PrintablePayload
import com.squareup.print.PrinterStation
import com.squareup.print.ReceiptPrintingQueue
import com.squareup.print.ticket.util.primaryFulfillment
import com.squareup.print.ticket.util.sourceString
import com.squareup.thread.Main
import com.squareup.util.Res

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class RealOrderPrintingEventDispatcher @Inject constructor(
  private val receiptPrintingQueue: ReceiptPrintingQueue,
  private val eventPayloadProvider: PrintPayloadsProvider,
  private val orderHubAnalytics: OrderHubAnalytics,
  @Main mainCoroutineContext: CoroutineContext,
  private val moneyFormatter: MoneyFormatter,
  private val res: Res
) : OrderPrintingEventDispatcher {

  /**
   * The SupervisorJob keeps one failed launched job from cancelling the scope or its sibling jobs.
   */
  private val mainScope = CoroutineScope(mainCoroutineContext + SupervisorJob())

  interface PrintPayloadsProvider {

    suspend fun getTicketPrintablePayloads(
      event: OrderPrintingEvent,
      ticketName: String,
      printerStations: List<PrinterStation>
    ): Map<PrinterStation, List<PrintablePayload>>

    /**
     * Returns null if there are no payloads to print.
     *
     * Returns a [Pair] with first being the list of compatible stations and second being the
     * printable payload for those stations.
     */
    fun getStubPrintablePayload(
      event: OrderPrintingEvent,
      ticketName: String,
      printerStations: List<PrinterStation>
    ): Pair<List<PrinterStation>, PrintablePayload>?
  }

  /** Expects to be called within a coroutine scope. */
  override suspend fun printEvent(
    orderPrintingEvent: OrderPrintingEvent,
    printerStations: List<PrinterStation>
  ) {

    // With no stations, nothing is requested, enqueued or logged to analytics.
    if (printerStations.isEmpty()) {
      return
    }

    val ticketName = ticketName(orderPrintingEvent)
    // A missing orderTicketInfo counts as not a manual reprint.
    val forceReprint = orderPrintingEvent.orderTicketInfo?.isManualReprint ?: false

    printEventTicket(orderPrintingEvent, printerStations, ticketName, forceReprint)
    printEventStub(orderPrintingEvent, printerStations, ticketName)
  }

  /** Launches a coroutine for the print event. */
  override fun printEventCompat(
    orderPrintingEvent: OrderPrintingEvent,
    printerStations: List<PrinterStation>
  ) {
    mainScope.launch { printEvent(orderPrintingEvent, printerStations) }
  }

  private suspend fun printEventTicket(
    orderPrintingEvent: OrderPrintingEvent,
    allPrinterStations: List<PrinterStation>,
    ticketName: String,
    forceReprint: Boolean
  ) {
    // Suspends until the provider returns; an empty map means no station has a ticket to print.
    val payloadListMap =
      eventPayloadProvider.getTicketPrintablePayloads(orderPrintingEvent, ticketName, allPrinterStations)

    // Either branch logs analytics. The stub step still runs after a skipped ticket.
    if (payloadListMap.isNotEmpty()) {
      orderHubAnalytics.logPrintEventDispatched(orderPrintingEvent, payloadListMap)

      mainScope.launch {
        receiptPrintingQueue.enqueueTickets(
          payloadListMap = payloadListMap,
          forceReprint = forceReprint,
          jobTitle = getJobTitleForTicket(ticketName),
          sourceIdentifier = sourceIdentifier(orderPrintingEvent)
        )
      }
    } else {
      orderHubAnalytics.logSkipPrintEvent(orderPrintingEvent)
    }
  }

  private fun printEventStub(
    orderPrintingEvent: OrderPrintingEvent,
    allPrinterStations: List<PrinterStation>,
    ticketName: String
  ) {
    // A null result means no stub job is launched, and no analytics event is logged for the stub.
    eventPayloadProvider.getStubPrintablePayload(
      event = orderPrintingEvent,
      ticketName = ticketName,
      printerStations = allPrinterStations
    )?.let { stubPayload ->
      mainScope.launch {
        // Unlike [printEventTicket], the manual reprint flag is not passed for stubs.
        receiptPrintingQueue.enqueueTicketStub(
          payload = stubPayload.second,
          printerStationList = stubPayload.first,
          jobTitle = getJobTitleForTicket(ticketName),
          sourceIdentifier = sourceIdentifier(orderPrintingEvent)
        )
      }
    }
  }

  /**
   * Null parts are dropped before joining. Source S and recipient R give "S\nR", source alone
   * gives "S", and both missing give an empty string.
   */
  private fun ticketName(orderPrintingEvent: OrderPrintingEvent) =
    listOfNotNull(
      orderPrintingEvent.sourceString(moneyFormatter, res),
      orderPrintingEvent.primaryFulfillment()?.recipient?.displayName,
    ).joinToString(separator = "\n")

  /**
   * For example, orderId "o1" and event id "e7" give "o1:e7", shared by the ticket and stub jobs
   * of one event.
   */
  private fun sourceIdentifier(orderPrintingEvent: OrderPrintingEvent) =
    "${orderPrintingEvent.orderId}:${orderPrintingEvent.id}"

  /**
   * Ticket and stub jobs both use this title, so name "S" becomes "S (Ticket)".
   */
  private fun getJobTitleForTicket(ticketName: String) = "$ticketName (Ticket)"
}
