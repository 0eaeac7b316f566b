package com.squareup.deviceid

/** What identifies this device to the server: the phone's own id, or else this installation's. */
sealed class DeviceId {
  abstract val id: String

  data class HardwareId(override val id: String) : DeviceId()

  data class InstallationId(override val id: String) : DeviceId()

  companion object {
    /** An id is valid when there is one and it is not blank. */
    fun isValidDeviceId(deviceId: DeviceId?): Boolean = deviceId != null && deviceId.id.isNotBlank()
  }
}
