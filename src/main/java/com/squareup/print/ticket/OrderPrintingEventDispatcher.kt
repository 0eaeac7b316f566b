/*
 * Declares how an order printing event is sent to a list of printer stations, as a suspend call or
 * a non-suspending counterpart.
 */
package com.squareup.print.ticket

import com.squareup.print.PrinterStation

interface OrderPrintingEventDispatcher {

  /** Non-suspending variant of [printEvent]. */
  fun printEventCompat(
    orderPrintingEvent: OrderPrintingEvent,
    printerStations: List<PrinterStation>
  )

  suspend fun printEvent(
    orderPrintingEvent: OrderPrintingEvent,
    printerStations: List<PrinterStation>
  )
}
