package com.squareup.print

import com.squareup.util.Clock
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/** Logs the print jobs that took a printer longer than a minute, from start to finish. */
class BlockedPrinterLogRunner @Inject constructor(private val clock: Clock) {
  private val startTimes = mutableMapOf<String, Long>()

  fun onJobStarted(job: PrintJob) {
    startTimes.putIfAbsent(job.jobId, clock.elapsedRealtime)
  }

  fun onJobFinished(job: PrintJob) {
    val started = startTimes.remove(job.jobId) ?: return
    val millis = clock.elapsedRealtime - started
    if (millis > BLOCKED_MILLIS) logcat(LogPriority.WARN) { "Printer blocked ${millis}ms: ${job.generateStatusDebugText()}" }
  }

  private companion object {
    const val BLOCKED_MILLIS = 60_000L
  }
}
