/*
 * Builds UsbBarcodeScanner objects from a mix of injected dependencies and two values known only
 * when a scanner is made. The logger, USB manager, executor and resources come from providers,
 * while the USB device and communication method are passed to get, which slots them into the
 * constructor's argument order through newInstance.
 */
package com.squareup.cdx.barcodescanners

import android.hardware.usb.UsbDevice
import com.squareup.cdx.analytics.BarcodeScannerAnalyticsLogger
import com.squareup.usb.UsbManager
import com.squareup.util.Res
import java.util.concurrent.Executor
import javax.inject.Provider

class UsbBarcodeScanner_Factory(
  private val barcodeScannerAnalyticsLogger: Provider<BarcodeScannerAnalyticsLogger>,
  private val usbManager: Provider<UsbManager>,
  private val backgroundThreadExecutor: Provider<Executor>,
  private val res: Provider<Res>
) {
  /**
   * UsbBarcodeScanner_Factory_Impl.create forwards here, so each device passed to that factory
   * gets its own new scanner with freshly resolved providers.
   */
  fun get(
    usbDevice: UsbDevice,
    usbCommunication: UsbBarcodeScannerCommunication
  ): UsbBarcodeScanner = newInstance(barcodeScannerAnalyticsLogger.get(), usbManager.get(), usbDevice, backgroundThreadExecutor.get(),
      usbCommunication, res.get())

  companion object {
    @JvmStatic
    fun create(
      barcodeScannerAnalyticsLogger: Provider<BarcodeScannerAnalyticsLogger>,
      usbManager: Provider<UsbManager>,
      backgroundThreadExecutor: Provider<Executor>,
      res: Provider<Res>
    ): UsbBarcodeScanner_Factory = UsbBarcodeScanner_Factory(barcodeScannerAnalyticsLogger, usbManager,
        backgroundThreadExecutor, res)

    @JvmStatic
    fun newInstance(
      barcodeScannerAnalyticsLogger: BarcodeScannerAnalyticsLogger,
      usbManager: UsbManager,
      usbDevice: UsbDevice,
      backgroundThreadExecutor: Executor,
      usbCommunication: UsbBarcodeScannerCommunication,
      res: Res
    ): UsbBarcodeScanner = UsbBarcodeScanner( barcodeScannerAnalyticsLogger, usbManager,
        usbDevice, backgroundThreadExecutor, usbCommunication, res)
  }
}
