package com.squareup.print

import android.Manifest
import com.squareup.analytics.Analytics
import com.squareup.btscan.BtPermissionHolder
import com.squareup.cdx.analytics.PeripheralAnalyticsEvent
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.printers.ConnectionType
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.PaperGeometry
import com.squareup.printers.PrintAttempt
import com.squareup.printers.PrintTimingData
import com.squareup.printers.PrinterConnectionChanged
import com.squareup.printers.PrinterScoutV2
import com.squareup.printers.PrintersV2FlagProvider
import com.squareup.printers.RenderedRows
import com.squareup.util.allMethodsThrowUnsupportedOperation
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class PrintersTest {
  private val events = mutableListOf<String>()
  private val analytics = object : Analytics by allMethodsThrowUnsupportedOperation<Analytics>() {
    override fun logEvent(event: EventStreamEvent) {
      events += "${(event as PeripheralAnalyticsEvent).peripheral}"
    }
  }

  private class Printer(manufacturer: String?, model: String, serial: String?) :
    HardwarePrinter(manufacturer, model, ConnectionType.TCP, true, false, false, serial, "10.0.0.9", false, null, null) {
    override fun getUsbDeviceAddress() = null
    override fun getDefaultPaperGeometry() = PaperGeometry.TEST_80MM
    override fun getPaperGeometry() = PaperGeometry.TEST_80MM
    override fun getSupportedPaperGeometries() = emptyList<PaperGeometry>()
    override fun performPrint(inRows: RenderedRows, inPrintTimingData: PrintTimingData): PrintAttempt = TODO()
    override fun performPrint(inBitmap: android.graphics.Bitmap, inPrintTimingData: PrintTimingData, requestId: Int): PrintAttempt = TODO()
    override fun performOpenCashDrawer(): PrintAttempt = TODO()
  }

  @After fun resetRx() = RxJavaPlugins.reset()

  @Test fun connectedPrintersAreTrackedAndOneBackWithAUniqueIdTakesOverItsStations() {
    val cache = PrintTestParts.preference(emptyMap<String, HardwarePrinter.HardwareInfo>())
    val tracker = HardwarePrinterTracker(cache, analytics)
    var station = object : PrinterStation() {
      override val id = "kitchen"
      override val name = "Kitchen"
      override var configuration = Configuration("TCP-Acme-TM20")
      override fun commit(configuration: Configuration) {
        this.configuration = configuration
      }
    }
    val added = mutableListOf<PrinterStation>()
    val stations = object : PrinterStations {
      override fun hasEnabledStationsFor(hardwarePrinterId: String) = station.selectedHardwarePrinterId == hardwarePrinterId
      override fun getAllStations(includeDisabled: Boolean) = listOf(station)
      override fun addNewPrinterStationByUuid(station: PrinterStation) {
        added += station
      }
    }
    val root = mortar.MortarScope.buildRootScope().build("root")
    MortarScope(root).register(HardwarePrinterRenameHandler(stations, tracker))
    val changes = tracker.getPrintersConnectionChanged().map { "${it.javaClass.simpleName} ${it.hardwarePrinter.id}" }.test()

    val printer = Printer("Acme", "TM20", "AA:BB")
    tracker.setAvailableHardwarePrinters(mapOf(printer.id to printer, "bad" to Printer(null, "TM20", "CC")))
    assertEquals("TCP-Acme-TM20-AA:BB", station.selectedHardwarePrinterId)
    assertEquals(listOf<PrinterStation>(station), added)
    assertEquals(mapOf(printer.id to printer.hardwareInfo), cache.get())
    assertEquals(1, events.size)

    tracker.setAvailableHardwarePrinters(emptyMap())
    changes.assertValues("Connected ${printer.id}", "Disconnected ${printer.id}")
    assertEquals(printer.hardwareInfo, tracker.getCachedHardwareInfo(printer.id))
    root.destroy()
  }

  @Test fun bluetoothScoutsRunOnlyWithThePermission() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    val scoutEvents = mutableListOf<String>()
    val scout = object : PrinterScoutV2 {
      override val connectionType = ConnectionType.BT
      override val scoutedPrinters: Observable<List<HardwarePrinter>> = Observable.never()
      override fun initialize() { scoutEvents += "initialize" }
      override fun destroy() { scoutEvents += "destroy" }
    }
    val permission = BtPermissionHolder(PrintTestParts.app)
    val shim = BluetoothPrinterScoutShim(PrinterScoutResultCache(), { setOf(scout) }, PrintersV2FlagProvider(), permission)
    val root = mortar.MortarScope.buildRootScope().build("root")
    MortarScope(root).register(shim)
    assertEquals(listOf("destroy"), scoutEvents)

    shadowOf(PrintTestParts.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    permission.onPermissionsChanged()
    assertEquals(listOf("destroy", "destroy", "initialize"), scoutEvents)
    root.destroy()
  }
}
