/*
 * Fills outputBuffer from an endpoint within a timeout and reports whether it succeeded.
 * UsbBarcodeScanner's read loop treats false as nothing read.
 */
package com.squareup.cdx.barcodescanners

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint

fun interface UsbBarcodeScannerCommunication {
  fun transferBytes(
    deviceConnection: UsbDeviceConnection,
    endpoint: UsbEndpoint,
    outputBuffer: ByteArray,
    transmissionTimeoutInMS: Int
  ): Boolean
}
