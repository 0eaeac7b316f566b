// Stand-in for a USB barcode scanner (a device): the USB device that it shows to Android (one
// keyboard interface with one endpoint) and its side of the reads, which it answers with the
// keyboard reports of what it scans.
package com.squareup.cdx.barcodescanners

import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class UsbScannerDevice(
  vendorId: Int,
  productId: Int,
  serialNumber: String?,
  name: String = "/dev/bus/usb/001/002"
) : UsbBarcodeScannerCommunication {
  val usbDevice: UsbDevice = UsbDevice.Builder(
    name, vendorId, productId, 0, 0, 0, "Scanners Inc.", "Scanner", "1.0",
    arrayOf(UsbConfiguration(1, "keyboard", 0, 100).apply {
      setInterfaces(arrayOf(UsbInterface(0, 0, "keyboard", 3, 1, 1).apply {
        setEndpoints(arrayOf(UsbEndpoint(0x81, 3, 8, 1)))
      }))
    }),
    serialNumber, false, false, false, false, false
  ).build(object : IUsbSerialReader.Stub() {
    override fun getSerial(packageName: String?) = serialNumber
  })

  private val reports = LinkedBlockingQueue<ByteArray>()

  /** The reports not read yet. */
  val pendingReports get() = reports.size

  /** Sends a keyboard report: [modifier] keys (2 is left shift) and the key's scan code. */
  fun report(modifier: Int, scanCode: Int) {
    reports += byteArrayOf(modifier.toByte(), 0, scanCode.toByte(), 0, 0, 0, 0, 0)
  }

  /** Scans [barcode] (letters and digits): each character is a key press and its release. */
  fun scan(barcode: String) = barcode.forEach { char ->
    val code = when (char.lowercaseChar()) {
      in 'a'..'z' -> 4 + (char.lowercaseChar() - 'a')
      '0' -> 39
      in '1'..'9' -> 30 + (char - '1')
      else -> throw IllegalArgumentException("No key for $char")
    }
    report(if (char.isUpperCase()) 2 else 0, code)
    report(0, 0)
  }

  override fun transferBytes(
    deviceConnection: UsbDeviceConnection,
    endpoint: UsbEndpoint,
    outputBuffer: ByteArray,
    transmissionTimeoutInMS: Int
  ): Boolean {
    val report = reports.poll(transmissionTimeoutInMS.toLong(), TimeUnit.MILLISECONDS) ?: return false
    report.copyInto(outputBuffer)
    return true
  }
}
