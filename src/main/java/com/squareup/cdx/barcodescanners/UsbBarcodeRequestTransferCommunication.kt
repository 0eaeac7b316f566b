/*
 * Reads one report by queuing an asynchronous UsbRequest on the endpoint and then waiting for a
 * completed request on the connection. transferBytes creates its own request and releases it,
 * while transferBytesInternal works on a request the caller passes in and leaves releasing it to
 * that caller.
 */
package com.squareup.cdx.barcodescanners

import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbRequest
import com.squareup.logging.RemoteLog
import java.nio.ByteBuffer
import java.util.concurrent.TimeoutException

class UsbBarcodeRequestTransferCommunication : UsbBarcodeScannerCommunication {
  override fun transferBytes(
    deviceConnection: UsbDeviceConnection,
    endpoint: UsbEndpoint,
    outputBuffer: ByteArray,
    transmissionTimeoutInMS: Int
  ): Boolean {
    val request = UsbRequest()
    return try {
      transferBytesInternal(
        deviceConnection = deviceConnection,
        endpoint = endpoint,
        outputBuffer = outputBuffer,
        transmissionTimeoutInMS = transmissionTimeoutInMS,
        request = request
      )
    } finally {
      // Runs whether the wait succeeded, failed or threw, so the request never outlives a single
      // call.
      request.cancel()
      request.close()
    }
  }

  // takes the request as a parameter so that callers can supply their own [UsbRequest]
  @Suppress("deprecation")
  fun transferBytesInternal(
    deviceConnection: UsbDeviceConnection,
    endpoint: UsbEndpoint,
    outputBuffer: ByteArray,
    transmissionTimeoutInMS: Int,
    request: UsbRequest
  ): Boolean {
    if (!request.initialize(deviceConnection, endpoint)) {
      return false
    }

    // The buffer is wrapped, not copied, so completed data lands directly in outputBuffer.
    if (!request.queue(ByteBuffer.wrap(outputBuffer))) {
      return false
    }

    return try {
      val response = deviceConnection.requestWait(transmissionTimeoutInMS.toLong())
      response
        ?.also {
          // requestWait returns whichever request on the connection finished, so a different
          // endpoint is logged and counted as a failure.
          if (it.endpoint != request.endpoint) {
            RemoteLog.w(
              IllegalStateException("request does not match response request: $request. response: $it")
            )
          }
        }
        ?.let { it.endpoint == request.endpoint }
        ?: false
    } catch (e: TimeoutException) {
      false
    }
  }
}
