package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import kotlinx.coroutines.flow.StateFlow

/**
 * This interface is responsible for providing feature flags for device profiles.
 */
@SingleIn(AppScope::class)
interface DeviceProfilesFeatureFlagProvider {
  /**
   * Each flag is a separate StateFlow, so its current value is readable synchronously and changes
   * can be collected.
   */
  val usingDeviceProfilesPrivateBetaOne: StateFlow<Boolean>

  val usingDeviceProfilesPrivateBetaTwo: StateFlow<Boolean>

  val usingDeviceProfilesPrivateBetaThree: StateFlow<Boolean>

  val usingDeviceProfilesSoftGa: StateFlow<Boolean>

  val usingDeviceProfilesPush: StateFlow<Boolean>
}
