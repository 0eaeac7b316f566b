package com.squareup.print

/** Gives the scouts that look for printers. */
interface PrinterScoutsProvider {
  /** For an app that looks for no printer. */
  object NoPrinterScouts : PrinterScoutsProvider
}
