package com.squareup.print

import javax.inject.Inject

/** What the printer stations of this device can print. */
class PrinterSettings @Inject constructor() {
  /** A station prints a ticket for each item only on a printer of its own (one is selected). */
  fun canPrintATicketForEachItem(printerStation: PrinterStation): Boolean = printerStation.hasHardwarePrinterSelected()
}
