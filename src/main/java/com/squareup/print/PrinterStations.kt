package com.squareup.print

/** The printer stations that the seller has set up on this device. */
interface PrinterStations {
  /** Whether an enabled station prints to the hardware printer with [hardwarePrinterId]. */
  fun hasEnabledStationsFor(hardwarePrinterId: String): Boolean

  /** Every station; disabled ones only when [includeDisabled]. */
  fun getAllStations(includeDisabled: Boolean): List<PrinterStation>

  /** Stores [station] under its id, replacing the one stored before. */
  fun addNewPrinterStationByUuid(station: PrinterStation)
}
