package com.squareup.usb

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import android.hardware.usb.UsbManager as AndroidUsbManager

/** A USB device that was found. */
data class UsbDeviceInfo(val usbDevice: UsbDevice)

/** Told when a USB device of its vendor becomes available and when it goes. */
interface DeviceListener {
  fun deviceAvailable(usbDeviceInfo: UsbDeviceInfo)

  fun deviceUnavailable(usbDeviceInfo: UsbDeviceInfo)
}

/**
 * Finds the USB devices of the vendors that listeners ask for: those attached when the listener
 * is set, then those attached and detached later.
 */
@SingleIn(AppScope::class)
class UsbDiscoverer @Inject constructor(
  private val application: Application,
  private val usbManager: UsbManager
) {
  private val listeners = mutableMapOf<Int, DeviceListener>()

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val device = intent.getParcelableExtra(AndroidUsbManager.EXTRA_DEVICE, UsbDevice::class.java) ?: return
      val listener = listeners[device.vendorId] ?: return
      if (intent.action == AndroidUsbManager.ACTION_USB_DEVICE_ATTACHED) {
        listener.deviceAvailable(UsbDeviceInfo(device))
      } else {
        listener.deviceUnavailable(UsbDeviceInfo(device))
      }
    }
  }

  fun setDeviceListenerForVendorId(vendorId: Int, listener: DeviceListener) {
    if (listeners.isEmpty()) {
      val filter = IntentFilter(AndroidUsbManager.ACTION_USB_DEVICE_ATTACHED)
      filter.addAction(AndroidUsbManager.ACTION_USB_DEVICE_DETACHED)
      application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }
    listeners[vendorId] = listener
    usbManager.deviceList.values.filter { it.vendorId == vendorId }
      .forEach { listener.deviceAvailable(UsbDeviceInfo(it)) }
  }

  fun removeDeviceListenerForVendorId(vendorId: Int) {
    if (listeners.remove(vendorId) != null && listeners.isEmpty()) application.unregisterReceiver(receiver)
  }
}
