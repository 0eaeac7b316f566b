package com.squareup.deviceprofile.v2

/** Why the device-profile caches are reset. */
enum class DeviceProfileResetReason {
  SIGN_OUT
}
