package com.squareup.printers

import io.reactivex.Observable

/** Knows which hardware printers are connected, and the info of each that was ever seen. */
interface HardwarePrinterTrackerV2 {
  fun initialize()

  fun destroy()

  fun getPrinter(printerId: String): HardwarePrinter?

  fun getCachedHardwareInfo(): Set<HardwarePrinter.HardwareInfo>

  fun getCachedHardwareInfo(uniqueAttribute: String): HardwarePrinter.HardwareInfo?

  fun getAvailablePrinters(): Observable<Set<HardwarePrinter>>

  fun getPrintersConnectionChanged(): Observable<PrinterConnectionChanged>

  fun availablePrinters(): Set<HardwarePrinter>
}
