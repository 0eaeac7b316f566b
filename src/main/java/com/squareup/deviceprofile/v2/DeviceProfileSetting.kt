package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile
import kotlinx.coroutines.flow.StateFlow
import shadow.mortar.Scoped

/**
 * One group of settings [T] of the device profile: [settings] holds its current value, and [set]
 * changes the profile through its builder.
 */
interface DeviceProfileSetting<T> : Scoped {
  val settings: StateFlow<T>

  fun set(function: DeviceProfile.Builder.() -> Unit)
}
