package com.squareup.usb

import javax.inject.Inject

/** Names a USB device by what stays the same when it is plugged in again: its vendor and product. */
class UsbPortMapper @Inject constructor(private val usbManager: UsbManager) {
  /** The id of the attached device at USB [address]; null when none is there. */
  fun getStableId(address: Int): String? = usbManager.deviceList.values
    .firstOrNull { it.deviceName.substringAfterLast('/').toIntOrNull() == address }
    ?.let { "${it.vendorId}-${it.productId}" }
}
