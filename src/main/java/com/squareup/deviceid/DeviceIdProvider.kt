package com.squareup.deviceid

interface DeviceIdProvider {
  /** This device's id; without a hardware id, the (shared, if asked for) installation id. */
  fun getDeviceId(useSharedInstallationId: Boolean = false): DeviceId
}
