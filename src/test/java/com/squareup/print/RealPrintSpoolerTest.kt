/*
 * Runs RealPrintSpooler end to end against an in-memory print-job database, two TestPrinters and
 * two stations. Every executor runs work inline, so each enqueue finishes before the next line.
 * The status listener records jobs in enqueue order, and storedResult reads each job's latest
 * attempt back from the database. The printer executor can instead hold its work in a list, so a
 * test can check the queue before any printer runs and then drain it in order.
 */
package com.squareup.print

import com.squareup.cdx.analytics.PrinterAnalyticsLogger
import com.squareup.cdx.printjobtype.OrderTicketCustomization
import com.squareup.print.db.PrintJobsSqlDriver
import com.squareup.print.db.SqlitePrintJobQueue
import com.squareup.print.payload.StubPayload
import com.squareup.print.ticket.printablepayload.OrderTicketPrintablePayload
import com.squareup.printers.PrintAttempt.Result.SUCCESS
import com.squareup.printers.PrintAttempt.Result.TARGET_UNRESOLVABLE
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.time.RealCurrentTime
import com.squareup.util.Clock
import com.squareup.util.allMethodsThrowUnsupportedOperation
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealPrintSpoolerTest {
  private val printed = mutableListOf<String>()
  private val heldPrinterWork = mutableListOf<Runnable>()
  /**
   * While true, printer work is kept in heldPrinterWork instead of running; the drawer test sets
   * it.
   */
  private var holdPrinterWork = false
  /**
   * Every thread counts as the target thread, so thread checks pass on the test thread.
   */
  private val onMain = object : ThreadEnforcer {
    override fun isTargetThread() = true
  }
  private val mainThread = object : MainThread by allMethodsThrowUnsupportedOperation<MainThread>() {
    override fun execute(command: Runnable) = command.run()
  }
  private val clock = object : Clock by allMethodsThrowUnsupportedOperation<Clock>() {
    override val currentTimeMillis = 0L
    override val elapsedRealtime = 0L
  }
  private val analytics = PrintTestParts.analytics(mutableListOf())

  private val kitchenPrinter = PrintTestParts.TestPrinter("kitchen", raster = true, printed)
  private val barPrinter = PrintTestParts.TestPrinter("bar", raster = false, printed)
  private val kitchen = PrintTestParts.station("kitchen", kitchenPrinter.id)
  private val bar = PrintTestParts.station("bar", barPrinter.id)
  private val stations = object : PrinterStations {
    override fun hasEnabledStationsFor(hardwarePrinterId: String) = true
    override fun getAllStations(includeDisabled: Boolean) = listOf(kitchen, bar)
    override fun addNewPrinterStationByUuid(station: PrinterStation) = Unit
  }
  private val tracker = HardwarePrinterTracker(PrintTestParts.preference(emptyMap()), analytics).apply {
    setAvailableHardwarePrinters(listOf(kitchenPrinter, barPrinter).associateBy { it.id })
  }
  /**
   * A null database name gives an in-memory database, fresh for each test instance.
   */
  private val driver = PrintJobsSqlDriver(AndroidSqliteDriver(PrintJobsDatabase.Schema, PrintTestParts.app, null))
  private val database = PrintJobsDatabase(driver)
  private val queue = SqlitePrintJobQueue(database, driver, RealCurrentTime(), EmptyCoroutineContext, PrinterAnalyticsLogger(analytics))
  private val spooler = RealPrintSpooler(
    PayloadRenderer(PrintTestParts.app), PrintTargetRouter(stations, tracker), tracker,
    FileThreadPrintQueueExecutor(queue, mainThread, Executor { it.run() }, onMain),
    HardwarePrinterExecutor(Executor { if (holdPrinterWork) heldPrinterWork += it else it.run() }, mainThread),
    PrinterAnalyticsLogger(analytics), BlockedPrinterLogRunner(clock), mainThread, clock, onMain, database, PrintTestParts.features()
  )
  /**
   * Built after the spooler, so the listener is registered before any test enqueues, and the list
   * fills in enqueue order.
   */
  private val jobs = mutableListOf<PrintJob>().also {
    spooler.addPrintJobStatusListener(object : PrintSpooler.PrintJobStatusListener {
      override fun onPrintJobEnqueued(job: PrintJob) {
        it += job
      }
      override fun onPrintJobAttempted(job: PrintJob) = Unit
    })
  }
  private val stub = StubPayload("Table 4", "Blue Cafe", "May 2", "10:15", "Ann")

  /**
   * Null until a printer attempt has been stored for the job.
   */
  private fun storedResult(job: PrintJob) = database.printJobsQueries.getJobById(job.jobId).executeAsOne().latestPrintAttempt?.result

  @Test fun jobsAreRoutedDrawnByThePrintersModePrintedAndRecorded() {
    // The 2 passed here shows up in the kitchen log as x2, and again when this job is reprinted;
    // the test print, which passes none, shows x1.
    spooler.enqueueForPrint(kitchen, stub, "Stub", null, 2)
    val ticket = OrderTicketPrintablePayload(
      null, dateTime = "", date = "May 2", time = "10:15", deviceName = null, timesSign = "×", reprintLabel = "REPRINT",
      customizationSettings = OrderTicketCustomization()
    )
    spooler.enqueueForPrint(bar, ticket, "Ticket", null)
    spooler.enqueueForTestPrint(kitchenPrinter, stub, "Test", null)
    spooler.enqueueForReprintOnSamePrinter(jobs.first().jobId)
    // A station with no printer prints nothing, but its job is still recorded, with
    // TARGET_UNRESOLVABLE.
    spooler.enqueueForPrint(PrintTestParts.station("gone", null), stub, "Stub", null)

    // The raster kitchen printer gets bitmaps and the bar printer text rows, in enqueue order; the
    // fifth job adds no line.
    assertEquals(listOf("kitchen bitmap x2", "bar text", "kitchen bitmap x1", "kitchen bitmap x2"), printed)
    assertEquals(listOf(SUCCESS, SUCCESS, SUCCESS, SUCCESS, TARGET_UNRESOLVABLE), jobs.map(::storedResult))
    // jobs[3] is the reprint of the first job.
    assertEquals(true, database.printJobsQueries.getJobById(jobs[3].jobId).executeAsOne().isReprint)
  }

  @Test fun cashDrawersOpenFirstAndABusyPrinterKeepsItsJob() {
    holdPrinterWork = true
    spooler.enqueuePriorityOpenCashDrawersFor(listOf(kitchenPrinter))
    spooler.enqueueForPrint(kitchen, stub, "Stub", null)
    // With printer work held nothing has printed, and the job has no stored attempt yet.
    assertEquals(emptyList<String>(), printed)
    assertEquals(null, storedResult(jobs.single()))

    // Drains held work first in, first out; the loop checks the list again each time, so work
    // queued while draining also runs.
    while (heldPrinterWork.isNotEmpty()) heldPrinterWork.removeAt(0).run()
    assertEquals(listOf("kitchen drawer", "kitchen bitmap x1"), printed)
    assertEquals(SUCCESS, storedResult(jobs.single()))
  }
}
