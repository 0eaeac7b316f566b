/*
 * Tests printer discovery and the Bluetooth printer path. HardwarePrinterTracker works with a
 * rename handler that moves a station to a printer that comes back with a unique id. The Bluetooth
 * scout shim starts its scouts only once the connect permission is granted. StarPrinterFactory
 * drives a shadow StarIOPort to print, open the drawer, retry failed opens and read status. RxJava
 * plugins are reset after each test, and the shadow port's device is cleared after each test so it
 * doesn't reach the next one.
 */
package com.squareup.print

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import com.squareup.btscan.BtPermissionHolder
import com.squareup.printers.ConnectionType
import com.squareup.printers.HardwarePrinter
import com.squareup.printers.NoOpDynamicPaperGeometryProvider
import com.squareup.printers.PrintAttempt.Result
import com.squareup.printers.PrintTimingData
import com.squareup.printers.PrinterPortManager
import com.squareup.printers.PrinterScoutV2
import com.squareup.printers.PrintersV2FlagProvider
import com.squareup.printers.UnsupportedPrinter
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Clock
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.com.starmicronics.stario.StarIOPort
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class PrintersTest {
  private val events = mutableListOf<String>()
  private val analytics = PrintTestParts.analytics(events)

  @After fun resetRx() = RxJavaPlugins.reset()

  @Test fun connectedPrintersAreTrackedAndOneBackWithAUniqueIdTakesOverItsStations() {
    val cache = PrintTestParts.preference(emptyMap<String, HardwarePrinter.HardwareInfo>())
    val tracker = HardwarePrinterTracker(cache, analytics)
    val station = object : PrinterStation() {
      override val id = "kitchen"
      override val name = "Kitchen"
      // Starts on an id other than the one the connecting printer gets; commit keeps whatever the
      // rename handler writes, so the move shows in the assertion below.
      override var configuration = Configuration("USB-Acme-TM20")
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
    // The rename handler is registered through the shadow MortarScope on a real root scope, which
    // root.destroy tears down at the end.
    val root = mortar.MortarScope.buildRootScope().build("root")
    MortarScope(root).register(HardwarePrinterRenameHandler(stations, tracker))
    // Maps each change to its class name and printer id, so the order of connect and disconnect
    // can be asserted as strings.
    val changes = tracker.getPrintersConnectionChanged().map { "${it.javaClass.simpleName} ${it.hardwarePrinter.id}" }.test()

    val printer = PrintTestParts.TestPrinter("TM20", true, mutableListOf(), "AA:BB")
    // The unsupported printer under key bad is passed in too; the assertions show it is neither
    // cached nor reported as a connection change.
    tracker.setAvailableHardwarePrinters(mapOf(printer.id to printer, "bad" to UnsupportedPrinter("Star", "TSP100", ConnectionType.USB, "9")))
    assertEquals(printer.id, station.selectedHardwarePrinterId)
    assertEquals(listOf<PrinterStation>(station), added)
    // Only the supported printer's info is cached, and the connection logs exactly one analytics
    // event.
    assertEquals(mapOf(printer.id to printer.hardwareInfo), cache.get())
    assertEquals(1, events.size)

    tracker.setAvailableHardwarePrinters(emptyMap())
    changes.assertValues("Connected ${printer.id}", "Disconnected ${printer.id}")
    // The cache outlives the disconnect, so the info of a printer that is gone can still be read.
    assertEquals(printer.hardwareInfo, tracker.getCachedHardwareInfo(printer.id))
    root.destroy()
  }

  @Test fun bluetoothScoutsRunOnlyWithThePermission() {
    // IO work runs on the calling thread, so scouts start and stop before the next assertion.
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
    // Without the permission the shim only calls destroy.
    assertEquals(listOf("destroy"), scoutEvents)

    shadowOf(PrintTestParts.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    permission.onPermissionsChanged()
    // After the grant the shim destroys again before it initializes, so a scout is stopped before
    // it is started.
    assertEquals(listOf("destroy", "destroy", "initialize"), scoutEvents)
    root.destroy()
  }

  private val address = "00:11:62:AA:BB:CC"
  /**
   * The printer built on this port is expected to report the model POP10, the part of this name
   * before the parentheses.
   */
  private val device = StarIOPort.Printer("POP10 (STR-001)")
  private val notOnMain = object : ThreadEnforcer {
    override fun isTargetThread() = false
  }
  private val clock = object : Clock {
    override val currentTimeMillis = 0L
    override val elapsedRealtime = 0L
    override val uptimeMillis = 0L
  }
  private val factory = StarPrinterFactory(
    StarMicronicsPrinter.Factory(
      clock, notOnMain, PrinterPortManager(PrintTestParts.app), NoOpDynamicPaperGeometryProvider(), PrintTestParts.features(),
      PrintTestParts.preference(emptyMap())
    ),
    PrintTestParts.app
  )

  /**
   * Connecting null clears the device at this address.
   */
  @After fun disconnect() = StarIOPort.connect("BT:$address", null)

  @Test fun bluetoothStarPrinterPrintsOpensItsDrawerAndReportsItsStatus() {
    StarIOPort.connect("BT:$address", device)
    val printer = factory.forBluetoothPrinter("Star mPOP-1", address)!!
    assertEquals("POP10", printer.hardwareInfo.model)
    assertEquals("BT-Star-POP10-$address", printer.id)

    val bitmap = Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
    assertEquals(Result.SUCCESS, printer.performPrint(bitmap, PrintTimingData(), 1).result)
    // The bitmap is sent as rows of characters, one per pixel: the all-black row of 8 pixels shows
    // as eight #.
    assertTrue(device.received.toString().startsWith("BEGIN StarPRNT\nHOLD Invalid\nBITMAP 8x2\n########\n"))
    assertTrue(device.received.toString().endsWith("CUT FullCutWithFeed\nEND\n"))

    device.received.reset()
    assertEquals(Result.SUCCESS, printer.performOpenCashDrawer().result)
    assertEquals(listOf<Byte>(0x07, 0x1A), device.received.toByteArray().toList())

    // The shadow fails the next two port opens; the drawer still opens, on the third attempt.
    device.failedOpens = 2
    val retried = printer.performOpenCashDrawer()
    assertEquals(Result.SUCCESS to 3, retried.result to retried.attempts)

    // With both cover open and paper empty set, the result reported is cover open; openPorts of 0
    // below shows every opened port was closed again, failed attempts included.
    device.status = device.status.copy(coverOpen = true, receiptPaperEmpty = true)
    assertEquals(Result.PRINTER_COVER_OPEN, printer.performOpenCashDrawer().result)
    assertEquals(0, device.openPorts)
  }

  @Test fun unsupportedBluetoothAddressGivesNoPrinter() {
    assertTrue(factory.isSupportedBluetoothPrinter("Star mPOP", address))
    // The name passes the support check with the first address, but the other address gives null
    // instead of a printer.
    assertNull(factory.forBluetoothPrinter("Star mPOP", "12:34:56:78:9A:BC"))
  }
}
