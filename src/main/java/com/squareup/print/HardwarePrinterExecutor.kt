package com.squareup.print

import com.squareup.printers.HardwarePrinter
import com.squareup.thread.executor.MainThread
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * Talks to one hardware printer at a time: a claimed printer runs its work on [printerExecutor],
 * then the follow-up on the main thread; it stays claimed until that releases it.
 */
class HardwarePrinterExecutor @Inject constructor(
  private val printerExecutor: Executor,
  private val mainThread: MainThread
) {
  private val claimed = mutableSetOf<String>()

  @Synchronized
  fun isHardwarePrinterClaimed(printer: HardwarePrinter): Boolean = printer.id in claimed

  fun claimHardwarePrinterAndExecute(printer: HardwarePrinter, work: Runnable, afterWork: Runnable) {
    synchronized(this) { check(claimed.add(printer.id)) { "${printer.id} is claimed already" } }
    printerExecutor.execute {
      try {
        work.run()
      } finally {
        mainThread.execute(afterWork)
      }
    }
  }

  @Synchronized
  fun releaseHardwarePrinter(printer: HardwarePrinter) {
    claimed.remove(printer.id)
  }
}
