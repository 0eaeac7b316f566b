package com.squareup.print

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * Queues the tickets and stubs of orders for their stations. An order event's tickets print once
 * (by its [sourceIdentifier][enqueueTickets]) unless a reprint is forced.
 */
@SingleIn(LoggedInScope::class)
class ReceiptPrintingQueue @Inject constructor(private val printSpooler: PrintSpooler) {
  private val printedSources = mutableSetOf<String>()

  fun enqueueTickets(
    payloadListMap: Map<PrinterStation, List<PrintablePayload>>,
    forceReprint: Boolean,
    jobTitle: String,
    sourceIdentifier: String
  ) {
    if (!printedSources.add(sourceIdentifier) && !forceReprint) return
    payloadListMap.forEach { (station, payloads) ->
      payloads.forEach { printSpooler.enqueueForPrint(station, it, jobTitle, null, mapOf(SOURCE to sourceIdentifier)) }
    }
  }

  fun enqueueTicketStub(
    payload: PrintablePayload,
    printerStationList: List<PrinterStation>,
    jobTitle: String,
    sourceIdentifier: String
  ) = printerStationList.forEach {
    printSpooler.enqueueForPrint(it, payload, jobTitle, null, mapOf(SOURCE to sourceIdentifier))
  }

  private companion object {
    const val SOURCE = "source_identifier"
  }
}
