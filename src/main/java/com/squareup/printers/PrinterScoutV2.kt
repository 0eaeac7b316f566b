package com.squareup.printers

import io.reactivex.Observable

/** Looks for printers of one [connectionType] while it is initialized. */
interface PrinterScoutV2 {
  val connectionType: ConnectionType

  /** The printers found, each time the scout looks. */
  val scoutedPrinters: Observable<List<HardwarePrinter>>

  fun initialize()

  fun destroy()
}
