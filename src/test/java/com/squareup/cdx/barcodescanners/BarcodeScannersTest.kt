/*
 * Exercises the USB barcode scanner pipeline under Robolectric. A discoverer finds scanners
 * through the shadow Android USB manager and reports them to a tracker, which decodes key reports
 * into barcodes and tells listeners. A fake UsbScannerDevice both supplies the UsbDevice and
 * answers reads with queued reports. The scanners read on a background thread pool, while the
 * tracker posts its work to the main looper, so the test waits for the reads and then advances
 * virtual looper time. Feature flags come from a mutable set that the tests change partway
 * through.
 */
package com.squareup.cdx.barcodescanners

import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.os.Handler
import android.os.Looper
import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.BarcodeScannerAnalyticsLogger
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.hudtoaster.HudToaster
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.BARCODE_SCANNERS
import com.squareup.settings.server.Features.Feature.CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT
import com.squareup.settings.server.Features.Feature.RETAIL_ENABLE_SCANNER_SCALE_SETTINGS
import com.squareup.thread.Threads
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.AndroidMainThread
import com.squareup.usb.UsbDiscoverer
import com.squareup.usb.UsbManager
import com.squareup.util.AndroidRes
import com.squareup.util.AndroidVersionProvider
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsbDeviceConnection
import shadow.mortar.MortarScope
import android.hardware.usb.UsbManager as AndroidUsbManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BarcodeScannersTest.DescribedUsbDeviceConnection::class])
class BarcodeScannersTest {
  /** A connection whose device describes itself, as a real one does. */
  @Implements(UsbDeviceConnection::class)
  class DescribedUsbDeviceConnection : ShadowUsbDeviceConnection() {
    @Implementation
    protected fun getRawDescriptors() = ByteArray(18)
  }

  private val app = RuntimeEnvironment.getApplication()
  private val res = AndroidRes(app.resources)
  /**
   * The Features fake reads this set on every isEnabled call, so adding or removing a flag takes
   * effect immediately.
   */
  private val enabled = mutableSetOf(BARCODE_SCANNERS)
  private val features = object : Features {
    override fun isEnabled(feature: Features.Feature) = feature in enabled
    override fun latest(feature: Features.Feature) = MutableStateFlow(feature in enabled)
  }
  private val logger = BarcodeScannerAnalyticsLogger(object : Analytics {
    override fun logEvent(event: EventStreamEvent) = Unit
    override fun logEvent(event: AppEvent) = Unit
  })
  /**
   * The executor posts to the main looper, so tracker work runs only when the test idles that
   * looper.
   */
  private val tracker = RealBarcodeScannerTracker_Factory.newInstance(
    AndroidMainThread(), ThreadEnforcer(Looper.getMainLooper().thread), logger,
    Executors.stoppableHandlerExecutor(Handler(Looper.getMainLooper()), true), features
  )
  private val usbManager = UsbManager(app)
  /**
   * Scanner reads block on these background threads, which is why the test polls with awaitReads
   * instead of idling the looper.
   */
  private val readers = Executors.newCachedThreadPool(Threads.backgroundThreadFactory("usb_barcode_scanners"))
  private val mainLooper = shadowOf(Looper.getMainLooper())

  @Test fun aHoneywellScannersKeyReportsReachTheListenersAsOneBarcodeAfterThePause() {
    val device = UsbScannerDevice(UsbBarcodeScannerDiscoverer.HONEYWELL_VENDOR_ID, 0x901, "S/N:X19")
    // Registering the device with permission granted lets the discoverer find it when scanning.
    shadowOf(app.getSystemService(AndroidUsbManager::class.java)).addOrUpdateUsbDevice(device.usbDevice, true)
    // The scanner answers the reads itself, whichever transfer the discoverer picks.
    val scanners = object : UsbBarcodeScanner.Factory {
      override fun create(usbDevice: UsbDevice, usbCommunication: UsbBarcodeScannerCommunication) =
        UsbBarcodeScanner_Factory.newInstance(logger, usbManager, usbDevice, readers, device, res)
    }
    val discoverer = UsbBarcodeScannerDiscoverer_Factory.newInstance(
      tracker, UsbDiscoverer(app, usbManager), scanners, features, AndroidVersionProvider()
    )
    val barcodes = mutableListOf<String>()
    tracker.addBarcodeScannedListener(object : BarcodeScannerTracker.BarcodeScannedListener {
      override fun barcodeScanned(barcode: String) { barcodes += barcode }
    })

    // Entering the scope starts discovery, and idling runs the work it posts, after which exactly
    // one scanner is available.
    discoverer.onEnterScope(MortarScope(mortar.MortarScope.buildRootScope().build("root")))
    mainLooper.idle()
    val scanner = tracker.availableBarcodeScanners.single()
    assertEquals("Honeywell Xenon 1900" to "X19", scanner.name to scanner.serialNumber)

    // Once reading, the scanner's reports of its first half second are dropped.
    device.report(0, 0)
    // The empty report sent within the first half second is dropped. Idling 600 ms afterwards
    // moves past that window before the real scan.
    awaitReads(device)
    mainLooper.idleFor(Duration.ofMillis(600))
    device.scan("aA")
    device.report(1, 5) // ctrl+b: an unsupported modifier, skipped
    device.scan("1")
    awaitReads(device)
    // The barcode is held until 100 ms pass with no further report: nothing arrives at 99 ms, and
    // "aA1" arrives at 100 ms, made from "aA" and "1" with the ctrl+b report skipped.
    mainLooper.idleFor(Duration.ofMillis(99))
    assertEquals(emptyList<String>(), barcodes)
    mainLooper.idleFor(Duration.ofMillis(1))
    assertEquals(listOf("aA1"), barcodes)
    // With this flag on, the debounce timeout reads 30 ms, since the property checks the flag when
    // it is read.
    enabled += CAN_USE_SHORTER_BARCODE_SCANNING_DEBOUNCE_TIMEOUT
    assertEquals(30L, tracker.debounceTimeoutInMS)

    // The detach broadcast makes the tracker drop the scanner.
    app.sendBroadcast(Intent(AndroidUsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(AndroidUsbManager.EXTRA_DEVICE, device.usbDevice))
    mainLooper.idle()
    // Its reader thread is still blocked in a read, so one more report lets that read return and
    // the reader stop.
    device.report(0, 0) // the read that the scanner's reader waits in ends
    awaitReads(device)
    mainLooper.idle()
    assertEquals(emptyList<BarcodeScanner>(), tracker.availableBarcodeScanners)
  }

  @Test fun connectsAndDisconnectsUpdateTheListAndListenersScalesAreLeftOutUnderTheFlag() {
    // The toaster subscribes to the tracker and shows a toast when a scanner connects.
    BarcodeScannerHudToaster_Factory.newInstance(tracker, HudToaster(app), res, features)
      .onEnterScope(MortarScope(mortar.MortarScope.buildRootScope().build("root")))
    val device = UsbScannerDevice(UsbBarcodeScannerDiscoverer.SYMBOL_VENDOR_ID, 0x1900, "12AB34CD 99")
    val scanner = UsbBarcodeScanner_Factory.newInstance(logger, usbManager, device.usbDevice, readers, device, res)
    // Delegates everything to the real scanner except its type, so the same device is also listed
    // as a scanner scale.
    val scale = object : BarcodeScanner by scanner {
      override fun getScannerType() = BarcodeScannerType.SCANNER_SCALE
    }
    val seen = mutableListOf<List<BarcodeScanner>>()
    // The stream first emits the current list, which is empty, and then emits the full list after
    // each change.
    tracker.barcodeScanners().subscribe { seen += it }

    tracker.barcodeScannerConnected(scanner)
    tracker.barcodeScannerConnected(scale)
    mainLooper.idle()
    assertEquals("Barcode scanner connected", ShadowToast.getTextOfLatestToast())
    // The scanner's name comes from its vendor and its serial: "12AB34CD 99" gives "Symbol scanner
    // 34CD".
    assertEquals("Symbol scanner 34CD", scanner.name)
    assertEquals(listOf(emptyList(), listOf(scanner), listOf(scanner, scale)), seen)
    // Scales stay in this list while RETAIL_ENABLE_SCANNER_SCALE_SETTINGS is off, and are dropped
    // once it is on.
    assertEquals(listOf(scanner, scale), tracker.availableBarcodeScannersExcludingScannerScales)
    enabled += RETAIL_ENABLE_SCANNER_SCALE_SETTINGS
    assertEquals(listOf(scanner), tracker.availableBarcodeScannersExcludingScannerScales)

    // With BARCODE_SCANNERS off, a disconnect still updates the list but shows no toast, so the
    // count stays at the two connect toasts.
    enabled -= BARCODE_SCANNERS
    tracker.barcodeScannerDisconnected(scale)
    mainLooper.idle()
    assertEquals(listOf(scanner), seen.last())
    assertEquals(2, ShadowToast.shownToastCount()) // the two connections; none once the flag is off

    tracker.barcodeScannerConnected(scanner)
    // Connecting after this throws IllegalStateException, and the throw surfaces only when the
    // looper runs the posted work.
    assertThrows(IllegalStateException::class.java) { mainLooper.idle() }
  }

  /**
   * Polls every 10 ms until the device has no queued reports, then sleeps 100 ms more to give the
   * reader thread time to handle the last one.
   */
  private fun awaitReads(device: UsbScannerDevice) {
    while (device.pendingReports > 0) Thread.sleep(10)
    Thread.sleep(100)
  }
}
