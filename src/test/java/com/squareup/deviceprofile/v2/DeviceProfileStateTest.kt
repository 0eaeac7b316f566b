/*
 * Checks that a device profile in a phase counts as being in that phase and in an earlier one, but
 * not in a later one.
 */
package com.squareup.deviceprofile.v2

import com.squareup.deviceprofile.v2.DeviceProfileState.UsingDeviceProfile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DeviceProfileStateTest {
  @Test fun aLaterPhasePassesTheEarlierOnes() {
    val profile = UsingDeviceProfile(name = "Front", shared = true, deviceProfilePhase = DeviceProfilePhase.PrivateBetaTwo)
    assertTrue(profile.isInPhase(DeviceProfilePhase.PrivateBetaOne))
    assertTrue(profile.isInPhase(DeviceProfilePhase.PrivateBetaTwo))
    assertFalse(profile.isInPhase(DeviceProfilePhase.PrivateBetaThree))
  }
}
