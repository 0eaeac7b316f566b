/*
 * Reads one report by a synchronous bulk transfer. Only a read that fills the whole buffer counts
 * as success, so errors and short reads both return false.
 */
package com.squareup.cdx.barcodescanners

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint

class UsbBarcodeBulkTransferCommunication : UsbBarcodeScannerCommunication {
  override fun transferBytes(
    deviceConnection: UsbDeviceConnection,
    endpoint: UsbEndpoint,
    outputBuffer: ByteArray,
    transmissionTimeoutInMS: Int
  ): Boolean {
    return deviceConnection.bulkTransfer(
      endpoint,
      outputBuffer,
      outputBuffer.size,
      transmissionTimeoutInMS
    ) == outputBuffer.size
  }
}
