/*
 * Holds the latest printer list for each scout; each update runs under the instance's lock, so
 * scouts reporting from different threads don't touch the map at once.
 */
package com.squareup.print

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.PrinterScoutV2
import javax.inject.Inject

/** The printers that each scout found last. */
@SingleIn(LoggedInScope::class)
class PrinterScoutResultCache @Inject constructor() {
  private val results = LinkedHashMap<PrinterScoutV2, List<HardwarePrinter>>()

  @Synchronized
  fun updateResults(scout: PrinterScoutV2, printers: List<HardwarePrinter>) {
    // A new list replaces the scout's old one, and the scout keeps its first-insertion position in
    // the map.
    results[scout] = printers
  }
}
