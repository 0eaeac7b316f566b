package com.squareup.print

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.PrintAttempt
import com.squareup.printers.PrintTarget
import com.squareup.printers.PrintTimingData
import java.util.UUID

/**
 * A payload to print [totalCopies] times on a target: a printer station, or a hardware printer for
 * a test print. It keeps its attempts, the latest one's outcome and the hardware it printed on.
 */
class PrintJob @JvmOverloads constructor(
  val target: PrintTarget,
  val payload: PrintablePayload,
  val jobName: String,
  val isTestPrint: Boolean,
  val jobNote: String?,
  val totalCopies: Int,
  val metaData: Map<String, String>?,
  val jobId: String = UUID.randomUUID().toString(),
  /** A reprint of an earlier job: its tickets say so. */
  val isReprint: Boolean = false,
  /** A reprint sent to another printer, which may open its cash drawer. */
  val drawerMovement: Boolean = false
) {
  private var hardwareInfo: HardwarePrinter.HardwareInfo = HardwarePrinter.HardwareInfo.NO_PRINTER
  var printTimingData = PrintTimingData()
    private set
  var printAttemptsCount = 0
    private set
  var latestPrintAttempt: PrintAttempt? = null
    private set
  var completedCopies = 0
    private set

  val targetId: String get() = target.id

  fun hardwareInfo(): HardwarePrinter.HardwareInfo = hardwareInfo

  fun setHardwareInfo(hardwareInfo: HardwarePrinter.HardwareInfo) {
    this.hardwareInfo = hardwareInfo
  }

  fun resetPrintTimingData() {
    printTimingData = PrintTimingData()
  }

  fun incrementPrintAttempts() {
    printAttemptsCount++
  }

  /** Records [attempt]; a successful one printed all the copies still due. */
  fun setPrintAttempt(attempt: PrintAttempt) {
    latestPrintAttempt = attempt
    if (attempt.result == PrintAttempt.Result.SUCCESS) completedCopies = totalCopies
  }

  /** A new job that prints this one again, on the same target. */
  fun copy(): PrintJob = copyWithNewPrintTarget(target, drawerMovement)

  fun copyWithNewPrintTarget(newTarget: PrintTarget, drawerMovement: Boolean) =
    PrintJob(newTarget, payload, jobName, isTestPrint, jobNote, totalCopies, metaData, isReprint = true, drawerMovement = drawerMovement)
      .also { it.hardwareInfo = hardwareInfo }

  fun getAnalytics(): PeripheralAnalytics.PrinterAnalytics = hardwareInfo.analytics

  /** Restores what the stored job records of its attempts. */
  internal fun restore(attempts: Int, completedCopies: Int, lastResult: PrintAttempt.Result?) {
    printAttemptsCount = attempts
    this.completedCopies = completedCopies
    latestPrintAttempt = lastResult?.let { PrintAttempt(it, hardwareInfo, printTimingData) }
  }

  fun generateStatusDebugText(): String =
    "PrintJob{id=$jobId, target=${target.name} ($targetId), name=$jobName, copies=$completedCopies/$totalCopies, " +
      "attempts=$printAttemptsCount, result=${latestPrintAttempt?.result}, printer=${hardwareInfo.id}}"
}
