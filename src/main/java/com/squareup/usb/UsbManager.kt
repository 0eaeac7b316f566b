package com.squareup.usb

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import javax.inject.Inject

/** The device's USB host, as Android's UsbManager gives it: the attached devices and connections to them. */
class UsbManager @Inject constructor(application: Application) {
  private val usbManager =
    application.getSystemService(Context.USB_SERVICE) as android.hardware.usb.UsbManager

  /** The attached devices, by device name. */
  val deviceList: Map<String, UsbDevice>
    get() = usbManager.deviceList

  /** Opens [device] for talking to it; null when that is not allowed. */
  fun openDevice(device: UsbDevice): UsbDeviceConnection? = usbManager.openDevice(device)
}
