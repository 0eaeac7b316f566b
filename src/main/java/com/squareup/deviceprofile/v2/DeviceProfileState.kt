/*
 * Models whether this device uses a device profile. The two not-using cases are parcelable
 * objects. The profile case carries an id, a name, a shared flag and a phase.
 */
package com.squareup.deviceprofile.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeviceProfileState : Parcelable {
  sealed class NotUsingDeviceProfile : DeviceProfileState() {
    @Parcelize
    data object MerchantNotOptedIn : NotUsingDeviceProfile()

    @Parcelize
    data object FeatureDisabled : NotUsingDeviceProfile()
  }

  @Parcelize
  data class UsingDeviceProfile(
    val id: String = "",
    val name: String,
    val shared: Boolean,
    val deviceProfilePhase: DeviceProfilePhase = DeviceProfilePhase.PrivateBetaOne,
  ) : DeviceProfileState()

  /**
   * A not-using state is in no phase. A profile counts as being in every phase at or below its
   * own, by DeviceProfilePhase's ordering.
   */
  fun isInPhase(deviceProfilePhase: DeviceProfilePhase): Boolean {
    return when (this) {
      NotUsingDeviceProfile.MerchantNotOptedIn,
      NotUsingDeviceProfile.FeatureDisabled -> false

      is UsingDeviceProfile -> this.deviceProfilePhase >= deviceProfilePhase
    }
  }
}
