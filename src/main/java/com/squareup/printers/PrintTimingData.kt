package com.squareup.printers

import com.squareup.util.Clock

/** When a print job reached each step, by the device's clock; -1 for a step not reached. */
class PrintTimingData {
  private var enqueued = -1L
  private var connecting = -1L
  private var sending = -1L
  private var finished = -1L

  fun enqueuing(clock: Clock) { enqueued = clock.currentTimeMillis }

  fun connecting(clock: Clock) { connecting = clock.currentTimeMillis }

  fun sendingDataToPrinter(clock: Clock) { sending = clock.currentTimeMillis }

  fun finished(clock: Clock) { finished = clock.currentTimeMillis }

  override fun toString() =
    "PrintTimingData{enqueued=$enqueued, connecting=$connecting, sending=$sending, finished=$finished}"

  companion object {
    /** Timings that nobody reads, for work that is not a print job (opening a cash drawer). */
    @JvmField val EMPTY_INSTANCE = PrintTimingData()
  }
}
