package com.squareup.print

import com.squareup.printers.HardwarePrinter
import com.squareup.printers.HardwarePrinterTrackerV2
import javax.inject.Inject

/**
 * Finds the hardware printer of a print target: a printer station's selected printer, or, for a
 * test print, the printer whose id the target has.
 */
class PrintTargetRouter @Inject constructor(
  private val printerStations: PrinterStations,
  private val hardwarePrinterTracker: HardwarePrinterTrackerV2
) {
  enum class RouteResult {
    TARGET_DOES_NOT_EXIST,
    TARGET_HAS_NO_HARDWARE_PRINTER,
    TARGETED_HARDWARE_PRINTER_UNAVAILABLE,
    TARGETED_HARDWARE_PRINTER_AVAILABLE
  }

  fun retrieveHardwarePrinterFromTarget(targetId: String): Pair<RouteResult, HardwarePrinter?> {
    val station = printerStations.getAllStations(true).firstOrNull { it.id == targetId }
    val printerId = station?.selectedHardwarePrinterId ?: targetId
    val printer = hardwarePrinterTracker.getPrinter(printerId)
    return when {
      station == null && printer == null -> RouteResult.TARGET_DOES_NOT_EXIST to null
      station?.hasHardwarePrinterSelected() == false -> RouteResult.TARGET_HAS_NO_HARDWARE_PRINTER to null
      printer == null -> RouteResult.TARGETED_HARDWARE_PRINTER_UNAVAILABLE to null
      else -> RouteResult.TARGETED_HARDWARE_PRINTER_AVAILABLE to printer
    }
  }
}
