package com.squareup.printers

/** Where a print job goes: a printer station, or a hardware printer itself for a test print. */
interface PrintTarget {
  val id: String
  val name: String
  val selectedHardwarePrinterId: String?
}
