package com.squareup.cdx.barcodescanners

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features
import com.squareup.usb.DeviceListener
import com.squareup.usb.UsbDeviceInfo
import com.squareup.usb.UsbDiscoverer
import com.squareup.util.AndroidVersionProvider
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import javax.inject.Inject

/**
 * This class discovers USB barcode scanners, starts and stopping them
 * and handling the relaying of data between [RealBarcodeScannerTracker]
 * and [UsbBarcodeScanner].
 */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
class UsbBarcodeScannerDiscoverer @Inject constructor(
  private val barcodeScannerTracker: RealBarcodeScannerTracker,
  private val usbDiscoverer: UsbDiscoverer,
  private val usbBarcodeScannerFactory: UsbBarcodeScanner.Factory,
  private val features: Features,
  private val versionProvider: AndroidVersionProvider
) : Scoped {

  /**
   * One started scanner per available device. An entry is added only after its scanner has
   * started, and it is removed before that scanner is stopped.
   */
  private val deviceMap: MutableMap<UsbDeviceInfo, UsbBarcodeScanner> = mutableMapOf()

  override fun onEnterScope(scope: MortarScope) {
    // A single listener serves both vendor IDs, so devices from either vendor share one deviceMap.
    val deviceListener = UsbDeviceListener()
    usbDiscoverer.setDeviceListenerForVendorId(HONEYWELL_VENDOR_ID, deviceListener)
    usbDiscoverer.setDeviceListenerForVendorId(SYMBOL_VENDOR_ID, deviceListener)
  }

  override fun onExitScope() {
    usbDiscoverer.removeDeviceListenerForVendorId(HONEYWELL_VENDOR_ID)
    usbDiscoverer.removeDeviceListenerForVendorId(SYMBOL_VENDOR_ID)
  }

  /**
   * The below method is to determine if we should use the UsbRequest communication method for
   * communication with the USB barcode scanner or to fall back to the BulkTransfer communication
   * method.
   *
   * In order to use the UsbRequest communication the feature CAN_USE_FASTER_BARCODE_SCANNING must
   * be enabled and the android version on the POS also has to be O or above.
   */
  fun getUsbCommunicationMethod(): UsbBarcodeScannerCommunication {
    // The flag is read on every call, so a change only affects devices that become available
    // afterwards. Scanners already running keep the method they were created with.
    return if (features.latest(Features.Feature.CAN_USE_FASTER_BARCODE_SCANNING).value &&
      versionProvider.sdkVersion >= USB_REQUEST_MIN_SDK) {
      UsbBarcodeRequestTransferCommunication()
    } else {
      UsbBarcodeBulkTransferCommunication()
    }
  }

  /**
   * Each scanner gets its own wrapper, so every tracker call names the scanner that raised the
   * event.
   */
  private inner class UsbBarcodeScannerListener(
    private val barcodeScanner: BarcodeScanner
  ) : UsbBarcodeScanner.Listener {

    override fun barcodeScannerConnected() {
      barcodeScannerTracker.barcodeScannerConnected(barcodeScanner)
    }

    override fun barcodeScannerDisconnected() {
      barcodeScannerTracker.barcodeScannerDisconnected(barcodeScanner)
    }

    override fun characterScanned(scannedCharacter: Char) {
      barcodeScannerTracker.characterScannedForBarcodeScanner(barcodeScanner, scannedCharacter)
    }

    override fun characterSkipped() {
      barcodeScannerTracker.characterSkippedForBarcodeScanner(barcodeScanner)
    }
  }

  private inner class UsbDeviceListener : DeviceListener {

    override fun deviceAvailable(usbDeviceInfo: UsbDeviceInfo) {
      // A second deviceAvailable for the same device throws rather than replacing the scanner
      // already running.
      if (deviceMap.containsKey(usbDeviceInfo)) {
        throw IllegalStateException("Barcode scanner already available.")
      }

      val usbBarcodeScanner =
        usbBarcodeScannerFactory.create(usbDeviceInfo.usbDevice, getUsbCommunicationMethod())
      // The listener is attached before start(), so it is in place for any event that start()
      // triggers.
      usbBarcodeScanner.listener = UsbBarcodeScannerListener(usbBarcodeScanner)
      usbBarcodeScanner.start()

      // The device is recorded only once start() returns. If create() or start() throws, nothing
      // is added.
      deviceMap[usbDeviceInfo] = usbBarcodeScanner
    }

    override fun deviceUnavailable(usbDeviceInfo: UsbDeviceInfo) {
      // An unknown device is ignored. stop() runs only for a scanner this listener created.
      deviceMap.remove(usbDeviceInfo)
          ?.let { usbBarcodeScanner -> usbBarcodeScanner.stop() }
    }
  }

  companion object {
    // Vendors of USB barcode scanner hardware supported by this code.
    const val HONEYWELL_VENDOR_ID = 3118
    const val SYMBOL_VENDOR_ID = 1504
    /**
     * API level 26 is Android O, the minimum named in getUsbCommunicationMethod's doc.
     */
    const val USB_REQUEST_MIN_SDK = 26
  }
}
