package com.squareup.print

import android.graphics.Bitmap
import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.PrinterAnalyticsLogger
import com.squareup.cdx.printjobtype.OrderTicketCustomization
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.print.db.PrintJobsSqlDriver
import com.squareup.print.db.SqlitePrintJobQueue
import com.squareup.print.payload.StubPayload
import com.squareup.print.ticket.printablepayload.OrderTicketPrintablePayload
import com.squareup.printers.BitmapScale
import com.squareup.printers.ConnectionType
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.PaperGeometry
import com.squareup.printers.PrintAttempt
import com.squareup.printers.PrintTimingData
import com.squareup.printers.RenderedRows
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
  private var holdPrinterWork = false
  private val onMain = object : ThreadEnforcer {
    override fun isTargetThread() = true
  }
  private val mainThread = object : MainThread {
    override fun execute(command: Runnable) = command.run()
    override fun post(runnable: Runnable) = runnable.run()
    override fun executeDelayed(runnable: Runnable, delayMillis: Long) = runnable.run()
  }
  private val clock = object : Clock {
    override val currentTimeMillis get() = System.currentTimeMillis()
    override val elapsedRealtime = 0L
    override val uptimeMillis = 0L
  }
  private val analytics = object : Analytics by allMethodsThrowUnsupportedOperation<Analytics>() {
    override fun logEvent(event: EventStreamEvent) = Unit
  }

  private inner class TestPrinter(name: String, raster: Boolean) : HardwarePrinter(
    "Acme", name, ConnectionType.USB, raster, !raster, false, name, null, false,
    BitmapRenderingSpecs(576, 203, BitmapScale.STANDARD), TextRenderingSpecs(32)
  ) {
    override fun getUsbDeviceAddress() = null
    override fun getDefaultPaperGeometry() = PaperGeometry.TEST_80MM
    override fun getPaperGeometry() = PaperGeometry.TEST_80MM
    override fun getSupportedPaperGeometries() = listOf(PaperGeometry.TEST_80MM)
    override fun performPrint(inRows: RenderedRows, inPrintTimingData: PrintTimingData) = attempt("text")
    override fun performPrint(inBitmap: Bitmap, inPrintTimingData: PrintTimingData, requestId: Int) = attempt("bitmap x$requestId")
    override fun performOpenCashDrawer() = attempt("drawer")
    private fun attempt(what: String) = PrintAttempt(PrintAttempt.Result.SUCCESS, hardwareInfo, PrintTimingData()).also {
      printed += "${hardwareInfo.model} $what"
    }
  }

  private val kitchenPrinter = TestPrinter("kitchen", raster = true)
  private val barPrinter = TestPrinter("bar", raster = false)
  private fun station(name: String, printer: HardwarePrinter?) = object : PrinterStation() {
    override val id = name
    override val name = name
    override val configuration = Configuration(printer?.id)
    override fun commit(configuration: Configuration) = Unit
  }
  private val kitchen = station("kitchen", kitchenPrinter)
  private val bar = station("bar", barPrinter)
  private val stations = object : PrinterStations {
    override fun hasEnabledStationsFor(hardwarePrinterId: String) = true
    override fun getAllStations(includeDisabled: Boolean) = listOf(kitchen, bar)
    override fun addNewPrinterStationByUuid(station: PrinterStation) = Unit
  }
  private val tracker = HardwarePrinterTracker(PrintTestParts.preference(emptyMap()), analytics).apply {
    setAvailableHardwarePrinters(listOf(kitchenPrinter, barPrinter).associateBy { it.id })
  }
  private val database = PrintJobsDatabase(AndroidSqliteDriver(PrintJobsDatabase.Schema, PrintTestParts.app, null))
  private val queue = SqlitePrintJobQueue(
    database, PrintJobsSqlDriver(AndroidSqliteDriver(PrintJobsDatabase.Schema, PrintTestParts.app, null)), RealCurrentTime(),
    EmptyCoroutineContext, PrinterAnalyticsLogger(analytics)
  )
  private val spooler = RealPrintSpooler(
    PayloadRenderer(PrintTestParts.app), PrintTargetRouter(stations, tracker), tracker,
    FileThreadPrintQueueExecutor(queue, mainThread, Executor { it.run() }, onMain),
    HardwarePrinterExecutor(Executor { if (holdPrinterWork) heldPrinterWork += it else it.run() }, mainThread),
    PrinterAnalyticsLogger(analytics), BlockedPrinterLogRunner(clock), mainThread, clock, onMain, database, PrintTestParts.features()
  )
  private val jobs = mutableListOf<PrintJob>().also {
    spooler.addPrintJobStatusListener(object : PrintSpooler.PrintJobStatusListener {
      override fun onPrintJobEnqueued(job: PrintJob) {
        it += job
      }
      override fun onPrintJobAttempted(job: PrintJob) = Unit
    })
  }
  private val stub = StubPayload("Table 4", "Blue Cafe", "May 2", "10:15", "Ann")

  private fun storedResult(job: PrintJob) = database.printJobsQueries.getJobById(job.jobId).executeAsOne().latestPrintAttempt?.result

  @Test fun jobsAreRoutedDrawnByThePrintersModePrintedAndRecorded() {
    spooler.enqueueForPrint(kitchen, stub, "Stub", null, 2)
    val ticket = OrderTicketPrintablePayload(
      null, dateTime = "", date = "May 2", time = "10:15", deviceName = null, timesSign = "×", reprintLabel = "REPRINT",
      customizationSettings = OrderTicketCustomization()
    )
    spooler.enqueueForPrint(bar, ticket, "Ticket", null)
    spooler.enqueueForTestPrint(kitchenPrinter, stub, "Test", null)
    spooler.enqueueForReprintOnSamePrinter(jobs.first().jobId)
    spooler.enqueueForPrint(station("gone", null), stub, "Stub", null)

    assertEquals(listOf("kitchen bitmap x2", "bar text", "kitchen bitmap x1", "kitchen bitmap x2"), printed)
    assertEquals(
      listOf(PrintAttempt.Result.SUCCESS, PrintAttempt.Result.SUCCESS, PrintAttempt.Result.SUCCESS, PrintAttempt.Result.SUCCESS, PrintAttempt.Result.TARGET_UNRESOLVABLE),
      jobs.map(::storedResult)
    )
    assertEquals(true, database.printJobsQueries.getJobById(jobs[3].jobId).executeAsOne().isReprint)
  }

  @Test fun cashDrawersOpenFirstAndABusyPrinterKeepsItsJob() {
    holdPrinterWork = true
    spooler.enqueuePriorityOpenCashDrawersFor(listOf(kitchenPrinter))
    spooler.enqueueForPrint(kitchen, stub, "Stub", null)
    assertEquals(emptyList<String>(), printed)
    assertEquals(null, storedResult(jobs.single()))

    while (heldPrinterWork.isNotEmpty()) heldPrinterWork.removeAt(0).run()
    assertEquals(listOf("kitchen drawer", "kitchen bitmap x1"), printed)
    assertEquals(PrintAttempt.Result.SUCCESS, storedResult(jobs.single()))
  }
}
