/*
 * Exposes the profile state and a read-only flag as StateFlows. Its synchronous helpers read only
 * the flows' current values, so they miss later changes.
 */
package com.squareup.deviceprofile.v2

import com.squareup.deviceprofile.v2.DeviceProfileState.UsingDeviceProfile
import kotlinx.coroutines.flow.StateFlow
import shadow.mortar.Scoped

interface DeviceProfileStateProvider : Scoped {
  val profileState: StateFlow<DeviceProfileState>

  val isReadOnly: StateFlow<Boolean>

  /**
   * This is a snapshot check on the current value and returns false whenever no profile is in use.
   */
  fun isInPhase(deviceProfilePhase: DeviceProfilePhase): Boolean {
    return profileState.value.isInPhase(deviceProfilePhase)
  }

  @Deprecated(message = "Use reactive deviceProfileStateProvider.profileState instead")
  fun isUsingDeviceProfiles(): Boolean =
    profileState.value is UsingDeviceProfile

  @Deprecated(message = "Use reactive deviceProfileStateProvider.profileState instead")
  fun isUsingDeviceProfilesPrivateBetaOne(): Boolean =
    isInPhase(DeviceProfilePhase.PrivateBetaOne)

  /**
   * Returns false for either not-using state; otherwise returns the profile's shared flag.
   */
  fun isSharedProfile(): Boolean =
    (profileState.value as? UsingDeviceProfile)?.shared ?: false
}
