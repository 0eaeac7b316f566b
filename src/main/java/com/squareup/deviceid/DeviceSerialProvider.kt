package com.squareup.deviceid

import android.os.Build
import javax.inject.Inject

/** The device's serial number, or null when the app may not read it or the device has none. */
class DeviceSerialProvider @Inject constructor() {
  fun getDeviceSerial(): String? =
    try {
      Build.getSerial().takeUnless { it == Build.UNKNOWN }
    } catch (e: SecurityException) {
      null
    }
}
