/*
 * Adapts UsbBarcodeScanner_Factory to the UsbBarcodeScanner.Factory interface by forwarding create
 * to the delegate's get; the companion create wraps one adapter in a Provider that returns that
 * same instance.
 */
package com.squareup.cdx.barcodescanners

import android.hardware.usb.UsbDevice
import dagger.internal.InstanceFactory
import javax.inject.Provider

class UsbBarcodeScanner_Factory_Impl(
  private val delegateFactory: UsbBarcodeScanner_Factory
) : UsbBarcodeScanner.Factory {
  override fun create(usbDevice: UsbDevice, usbCommunication: UsbBarcodeScannerCommunication): UsbBarcodeScanner
      = delegateFactory.get(usbDevice, usbCommunication)

  companion object {
    @JvmStatic
    fun create(delegateFactory: UsbBarcodeScanner_Factory): Provider<UsbBarcodeScanner.Factory>
        = InstanceFactory.create(UsbBarcodeScanner_Factory_Impl(delegateFactory))
  }
}
