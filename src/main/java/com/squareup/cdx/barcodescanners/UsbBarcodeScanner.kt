/*
 * Drives one USB barcode scanner that sends scans as 8-byte keyboard input reports. start() opens
 * the device, claims its first interface, notifies the listener, and hands a polling loop to the
 * background executor. The loop reads one report at a time through the injected
 * UsbBarcodeScannerCommunication. It turns the key code and modifier into a character with
 * ScanCodeTranslator and reports characters or skips to the Listener. The usbDeviceConnection
 * field is shared between the loop and stop(): stop() closes it and sets it to null, which makes
 * the loop exit on its next pass and fire barcodeScannerDisconnected.
 */
package com.squareup.cdx.barcodescanners

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.os.SystemClock
import com.squareup.cdx.analytics.BarcodeScannerAnalyticsLogger
import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.logging.RemoteLog
import com.squareup.sdk.reader.api.R
import com.squareup.usb.UsbManager
import com.squareup.util.Res
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.Executor
import kotlin.jvm.JvmStatic
import logcat.LogPriority
import logcat.logcat

/**
 * Answers the BarcodeScanner queries from the UsbDevice's own fields. The Factory supplies
 * usbDevice and usbCommunication, and injection supplies the rest.
 */
class UsbBarcodeScanner
@AssistedInject
constructor(
  private val barcodeScannerAnalyticsLogger: BarcodeScannerAnalyticsLogger,
  private val usbManager: UsbManager,
  @Assisted private val usbDevice: UsbDevice,
  @BarcodeScanProcessingThread private val backgroundThreadExecutor: Executor,
  @Assisted private val usbCommunication: UsbBarcodeScannerCommunication,
  res: Res
) : BarcodeScanner {
  @AssistedFactory
  interface Factory {
    fun create(
      usbDevice: UsbDevice,
      usbCommunication: UsbBarcodeScannerCommunication,
    ): UsbBarcodeScanner
  }

  // barcodeScannerConnected is called on the thread that calls start(). The other three are called
  // from the loop on backgroundThreadExecutor.
  interface Listener {
    fun characterScanned(scannedCharacter: Char)

    fun characterSkipped()

    fun barcodeScannerConnected()

    fun barcodeScannerDisconnected()
  }

  companion object {
    private const val INTERFACE_INDEX = 0
    private const val CONTROL_ENDPOINT_NUMBER = 0
    private const val HONEYWELL_MANUFACTURER_NAME = "Honeywell"
    private const val SYMBOL_MANUFACTURER_NAME = "Symbol"
    /**
     * A keyboard input report is 8 bytes.
     *  - The first byte represents modifier keys. [ScanCodeTranslator] handles reading from the
     *    modifier byte.
     *  - The third byte represents the keyboard scan code, which [ScanCodeTranslator] maps to an
     *    ascii character.
     *  - We ignore all other bytes.
     */
    private const val HID_KEYBOARD_REPORT_SIZE_BYTES = 8
    private const val HID_REPORT_MODIFIER_BYTE_INDEX = 0
    private const val HID_REPORT_KEYCODE_BYTE_INDEX = 2
    /**
     * When enabled, characters arriving within [AFTER_CONNECTION_IGNORE_REPORT_TIME_MS] of the
     * report loop starting are ignored.
     */
    private const val FORCE_DISCONNECT_USB_DEVICE_FROM_KERNEL = true
    /**
     * Each transfer waits at most this long, so when nothing is scanned the loop returns to its
     * connection check about once a second.
     */
    private const val REPORT_TIMEOUT_MS = 1000
    /**
     * A report translated 300 ms after the loop started is dropped, while one at 600 ms is
     * delivered.
     */
    private const val AFTER_CONNECTION_IGNORE_REPORT_TIME_MS = 500

    /**
     * Runs from the deviceName initializer, so an unknown vendor or product is logged remotely
     * once, at construction. A localized fallback name is returned instead of failing.
     */
    @JvmStatic
    fun lookupDeviceName(usbDevice: UsbDevice, res: Res): String = when (usbDevice.vendorId) {
      // Devices from this vendor are named from their serial number rather than their product id.
      0x5e0 -> getSymbolDeviceName(usbDevice, res)
      0xc2e -> getHoneywellDeviceName(usbDevice, res)
      else -> {
        RemoteLog.w(IllegalStateException("Unknown vendor ID: $usbDevice"))
        res.getString(R.string.scanner_unknown_vendor)
      }
    }

    private fun getHoneywellDeviceName(usbDevice: UsbDevice, res: Res): String {
      // Two product ids map to the same model name. Any id not listed gets the unknown-product
      // phrase with only the vendor filled in.
      val productName = when (usbDevice.productId) {
        0x200 -> "Orbit MS7120"
        0x204 -> "Orbit MS7120"
        0x901 -> "Xenon 1900"
        0xa01 -> "Voyager 1200G"
        0xb41 -> "Voyager 1250G"
        0xb01 -> "1300G"
        0x1001 -> "Xenon 1950"
        else -> null
      }
      return if (productName == null) {
        val message = IllegalStateException("Unknown product ID: $usbDevice")
        RemoteLog.w(message)
        res.phrase(R.string.scanner_unknown_product)
          .put("vendor", HONEYWELL_MANUFACTURER_NAME)
          .format()
          .toString()
      } else {
        res.phrase(R.string.scanner_vendor_and_product)
          .put("vendor", HONEYWELL_MANUFACTURER_NAME)
          .put("product", productName)
          .format()
          .toString()
      }
    }

    private fun getSymbolDeviceName(usbDevice: UsbDevice, res: Res): String {
      val modelString = getDisplayableSymbolScannerSerial(usbDevice)
      return if (modelString == null) {
        val message = IllegalStateException("Unknown product ID: $usbDevice")
        RemoteLog.w(message)
        res.phrase(R.string.scanner_unknown_product)
          .put("vendor", SYMBOL_MANUFACTURER_NAME)
          .format()
          .toString()
      } else {
        res.phrase(R.string.symbol_scanner_vendor_and_product)
          .put("vendor", SYMBOL_MANUFACTURER_NAME)
          .put("product", modelString)
          .format()
          .toString()
      }
    }

    /**
     * Returns the last four characters of the first space-separated part of a Symbol device's
     * serial number, or null if there is no serial number or that part is shorter than four
     * characters.
     */
    private fun getDisplayableSymbolScannerSerial(usbDevice: UsbDevice): String? {
      // For the serial "ABCDEF123456 X", the first part is "ABCDEF123456" and the result is
      // "3456". An empty serial splits into one empty part and gives null.
      return usbDevice.serialNumber
        ?.split(" ")
        ?.first()
        ?.let { macAddress -> if (macAddress.length >= 4) macAddress.takeLast(4) else null }
    }
  }

  // Computed once in the constructor; getName() and toString() return this cached value.
  private val deviceName: String = lookupDeviceName(usbDevice, res)
  // Written by start() and stop() and read by the loop on the background thread. Null means the
  // device was never opened or has been stopped.
  private var usbDeviceConnection: UsbDeviceConnection? = null

  // Read again at every callback, so a listener set or cleared after start() takes effect from the
  // next report.
  internal var listener: Listener? = null

  override fun getConnectionType(): BarcodeScanner.ConnectionType {
    return BarcodeScanner.ConnectionType.USB
  }

  override fun getName(): String? {
    return deviceName
  }

  override fun getSerialNumber(): String? {
    return sanitizeSerialNumber(usbDevice.serialNumber)
  }

  override fun getManufacturer(): String? {
    return usbDevice.manufacturerName
  }

  override fun getModel(): String? {
    return usbDevice.productName
  }

  override fun getProductId(): Int {
    return usbDevice.productId
  }

  override fun getVendorId(): Int {
    return usbDevice.vendorId
  }

  override fun getDeviceAddress(): String {
    return usbDevice.deviceName
  }

  override fun toString(): String {
    return "UsbBarcodeScanner{" +
      "usbDevice=" +
      usbDevice +
      ", deviceName='" +
      deviceName +
      '\''.toString() +
      '}'.toString()
  }

  // Each call that gets past the checks queues a separate loop on the executor.
  fun start() {
    logcat(LogPriority.INFO) {
      "using communication method: " + usbCommunication.javaClass.simpleName
    }

    // A device without interfaces cannot be read, so the method returns without notifying the
    // listener or starting the loop.
    if (usbDevice.interfaceCount == 0) {
      logcat(LogPriority.INFO) { "No interfaces for " + usbDevice.deviceName }
      return
    }

    val connection = usbManager.openDevice(usbDevice)
    // Assigned even when openDevice returns null.
    usbDeviceConnection = connection
    if (connection == null) {
      logcat(LogPriority.WARN) {
        "Could not open connection to " + usbDevice.deviceName
      }
      return
    }

    val usbInterface = usbDevice.getInterface(INTERFACE_INDEX)
    val controlEndpoint = usbInterface.getEndpoint(CONTROL_ENDPOINT_NUMBER)

    // Passing true asks Android to detach any kernel driver from the interface so that the reports
    // come here. On failure the listener never hears of a connection.
    if (!connection.claimInterface(usbInterface, true)) {
      logcat(LogPriority.WARN) {
        "Could not claim interface for " + usbDevice.deviceName
      }
      return
    }

    // Called synchronously before the loop is queued, so it comes before any characterScanned.
    listener?.barcodeScannerConnected()

    val usbListener = Runnable {
      // Start time for the ignore window, which is checked before each delivery.
      val loopStartedAtMs = SystemClock.elapsedRealtime()
      // One buffer is reused for every report, and each transfer overwrites it in place.
      val outputBuffer = ByteArray(HID_KEYBOARD_REPORT_SIZE_BYTES)

      while (true) {
        val currentConnection = usbDeviceConnection
        // When stop() sets the field to null, the loop ends here. A connection whose raw
        // descriptors read as null ends it the same way.
        if (currentConnection == null || currentConnection.rawDescriptors == null) {
          logcat(LogPriority.INFO) {
            "Unable to get raw descriptors for " + usbDevice.deviceName
          }
          break
        }

        // A false result covers timeouts and failed reads alike, and the buffer is not inspected.
        if (!usbCommunication.transferBytes(
            currentConnection,
            controlEndpoint,
            outputBuffer,
            REPORT_TIMEOUT_MS
          )
        ) {
          // treat as non-fatal. The failure is most likely a timeout waiting when nothing is being
          // scanned.
          continue
        }

        val keyCode =
          outputBuffer[HID_REPORT_KEYCODE_BYTE_INDEX]
        // A zero key code means no key is pressed in this report, so it counts as a skip.
        if (keyCode == 0.toByte()) {
          listener?.characterSkipped()
          continue
        }

        val modifierByte =
          outputBuffer[HID_REPORT_MODIFIER_BYTE_INDEX]

        // Checked before the shift test. Exact values 1, 4, 16, 32 or 64 are logged and skipped,
        // and the loop keeps running.
        if (ScanCodeTranslator.isUnsupportedModifierKey(modifierByte)) {
          barcodeScannerAnalyticsLogger.logBarcodeScannerUnsupportedModifier(
            getAnalytics(this@UsbBarcodeScanner, modifierByte)
          )
          // skip characters containing unsupported modifiers.
          listener?.characterSkipped()
          continue
        }

        // 2 is left shift, 0 is no modifier; anything else ends the loop.
        val isShiftModifier =
          if (modifierByte == 2.toByte() ||
            modifierByte == 0.toByte()
          ) {
            modifierByte == 2.toByte()
          } else {
            // Any other value, for example 3 or a byte with the top bit set, is logged as
            // unexpected and stops the loop. The loop then closes the connection and reports a
            // disconnect.
            barcodeScannerAnalyticsLogger.logBarcodeScannerUnexpectedModifier(
              getAnalytics(this@UsbBarcodeScanner, modifierByte)
            )
            break
          }

        // Scan codes outside the translated ranges come back as the null character.
        val character = ScanCodeTranslator.translateScanCodeToChar(keyCode, isShiftModifier)
        // Because the flag is the constant true, only the elapsed time decides whether a character
        // is dropped.
        val isIgnoreCharactersModeActive = FORCE_DISCONNECT_USB_DEVICE_FROM_KERNEL &&
          SystemClock.elapsedRealtime() - loopStartedAtMs < AFTER_CONNECTION_IGNORE_REPORT_TIME_MS

        // A null character is dropped without a characterSkipped call, unlike zero key codes and
        // unsupported modifiers.
        if (character != 0.toChar() && !isIgnoreCharactersModeActive) {
          listener?.characterScanned(character)
        }
      }

      logcat(LogPriority.INFO) {
        "Barcode scanner loop ended for " + usbDevice.deviceName
      }
      // Reads the field again: after stop() it is already closed and null, and otherwise the
      // loop's own connection is closed here.
      usbDeviceConnection?.close()

      // Fires on every loop exit, whether the cause is stop(), a lost connection or an unexpected
      // modifier.
      listener?.barcodeScannerDisconnected()
    }

    // start() returns once the loop is queued, and reports are read only on the executor's thread.
    backgroundThreadExecutor.execute(usbListener)
  }

  // Returns without waiting for the loop. The loop sees the null field on its next pass and then
  // fires barcodeScannerDisconnected.
  fun stop() {
    usbDeviceConnection?.close()
    usbDeviceConnection = null
  }

  private fun getAnalytics(
    barcodeScanner: BarcodeScanner,
    modifier: Byte
  ): PeripheralAnalytics.BarcodeScannerAnalytics {
    // modifierCodeHex uses the sign-extended int, so 0x10 becomes "10" but a byte of 0x80 becomes
    // "ffffff80". serialNumber is always sent empty.
    return PeripheralAnalytics.BarcodeScannerAnalytics(
      connectionType = barcodeScanner.connectionType.analyticsString,
      manufacturer = barcodeScanner.manufacturer.orEmpty(),
      model = barcodeScanner.model.orEmpty(),
      name = barcodeScanner.name.orEmpty(),
      productId = barcodeScanner.productId.toString(),
      vendorId = barcodeScanner.vendorId.toString(),
      modifierCodeHex = Integer.toHexString(modifier.toInt()),
      serialNumber = ""
    )
  }
}
