package com.squareup.devicename

/** The name given to this device, shown on receipts, tickets and reports. */
interface DeviceNameSettings {
  fun get(): String

  fun set(newDeviceName: String)

  /** The name to offer when none has been given. */
  fun getFallbackDeviceName(): String
}
