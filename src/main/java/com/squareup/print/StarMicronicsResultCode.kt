/*
 * Maps a Star port error code to one of these results, and each result to a print attempt result;
 * any code that isn't listed becomes UNKNOWN.
 */
package com.squareup.print

import com.squareup.printers.PrintAttempt

/** How opening a Star printer's port ended, by the error code of its exception. */
enum class StarMicronicsResultCode(private val errorCode: Int, private val result: PrintAttempt.Result) {
  SUCCESS(0, PrintAttempt.Result.SUCCESS),
  PORT_NOT_FOUND(-1, PrintAttempt.Result.HARDWARE_PRINTER_NOT_AVAILABLE),
  CONNECTION_FAILED(-2, PrintAttempt.Result.PRINTER_CONNECTION_ERROR),
  BUSY(-3, PrintAttempt.Result.PRINTER_BUSY),
  UNKNOWN(Int.MIN_VALUE, PrintAttempt.Result.UNRELIABLE_FAILURE);

  companion object {
    /**
     * A linear search over the entries: -2 gives CONNECTION_FAILED, while -7 gives UNKNOWN.
     */
    @JvmStatic fun from(errorCode: Int): StarMicronicsResultCode =
      entries.firstOrNull { it.errorCode == errorCode } ?: UNKNOWN

    @JvmStatic fun toPrintAttemptResult(code: StarMicronicsResultCode): PrintAttempt.Result = code.result
  }
}
