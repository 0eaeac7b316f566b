package com.squareup.printers

/** A hardware printer that came or went. */
sealed class PrinterConnectionChanged(val hardwarePrinter: HardwarePrinter) {
  class Connected(hardwarePrinter: HardwarePrinter) : PrinterConnectionChanged(hardwarePrinter)

  class Disconnected(hardwarePrinter: HardwarePrinter) : PrinterConnectionChanged(hardwarePrinter)
}
