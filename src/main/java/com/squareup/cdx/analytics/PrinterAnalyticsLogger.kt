/*
 * Logs printer and print-job events to Analytics. Each method passes a fixed text and the
 * printer's details to log, which wraps them in a PeripheralAnalyticsEvent.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import javax.inject.Inject

/** Logs what happens with the printers and their print jobs. */
class PrinterAnalyticsLogger @Inject constructor(private val analytics: Analytics) {
  fun logPrinterDrivenCashDrawerOpened(printer: PeripheralAnalytics.PrinterAnalytics) =
    log("Printer: Cash Drawer Opened", printer)

  fun logTargetDoesNotExist(printer: PeripheralAnalytics.PrinterAnalytics) =
    log("Print Job: Target Does Not Exist", printer)

  fun logTargetHasNoHardwarePrinter(printer: PeripheralAnalytics.PrinterAnalytics) =
    log("Print Job: Target Has No Printer", printer)

  fun logTargetHardwarePrinterUnavailable(printer: PeripheralAnalytics.PrinterAnalytics) =
    log("Print Job: Printer Unavailable", printer)

  /**
   * succeeded chooses between two texts, so success and failure are separate events with the same
   * printer details.
   */
  fun logPrintJobFinished(printer: PeripheralAnalytics.PrinterAnalytics, succeeded: Boolean) =
    log(if (succeeded) "Print Job: Printed" else "Print Job: Failed", printer)

  /**
   * Uses the same event class as the scanner logger, so printer events also go to the reader
   * stream.
   */
  private fun log(value: String, printer: PeripheralAnalytics.PrinterAnalytics) =
    analytics.logEvent(PeripheralAnalyticsEvent(value, printer))
}
