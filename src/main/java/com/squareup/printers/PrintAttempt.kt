/*
 * Records the Result of one print or cash-drawer attempt, together with the printer's hardware
 * info, the retry count, elapsed time, optional error and debug text, and step timings.
 * @JvmOverloads lets Java callers leave out the timings.
 */
package com.squareup.printers

import com.squareup.cdx.analytics.PeripheralAnalytics

/** The outcome of one attempt to print on (or open the cash drawer of) a hardware printer. */
class PrintAttempt @JvmOverloads constructor(
  @JvmField val result: Result,
  @JvmField val hardwareInfo: HardwarePrinter.HardwareInfo,
  @JvmField val attempts: Int,
  @JvmField val totalTimeMs: Long,
  @JvmField val errorMessage: String?,
  @JvmField val debugText: String?,
  @JvmField val printTimingData: PrintTimingData = PrintTimingData()
) {
  /**
   * For a result known only from its timings, this sets attempts and time to zero and both
   * messages to null.
   */
  constructor(result: Result, hardwareInfo: HardwarePrinter.HardwareInfo, printTimingData: PrintTimingData) :
    this(result, hardwareInfo, 0, 0, null, null, printTimingData)

  /**
   * Analytics come from the printer's hardware info.
   */
  fun getAnalytics(): PeripheralAnalytics.PrinterAnalytics = hardwareInfo.analytics

  enum class Result {
    SUCCESS,
    UNRELIABLE_FAILURE,
    TARGET_UNRESOLVABLE,
    TARGET_HAS_NO_PRINTER,
    HARDWARE_PRINTER_NOT_AVAILABLE,
    PRINTER_BUSY,
    PRINTER_CONNECTION_ERROR,
    PRINTER_COVER_OPEN,
    PRINTER_CUTTER_ERROR,
    PRINTER_MECH_ERROR,
    PRINTER_OFFLINE_ERROR,
    PRINTER_PAPER_EMPTY,
    PRINTER_PAPER_JAM_ERROR,
    PRINTER_RECEIVE_BUFFER_OVERFLOW_ERROR,
    PRINTER_UNRECOVERABLE_ERROR
  }
}
