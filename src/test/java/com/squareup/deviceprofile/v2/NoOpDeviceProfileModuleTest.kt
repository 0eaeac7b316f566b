package com.squareup.deviceprofile.v2

import com.squareup.deviceprofile.v2.DeviceProfileState.UsingDeviceProfile
import com.squareup.deviceprofilev2analytics.NoOpDeviceProfileUpdateLogger_Factory
import com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common.TextCustomer
import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class NoOpDeviceProfileModuleTest {
  @Test fun settingsKeepTheirDefaultsAndIgnoreWrites() {
    val textCustomer = NoOpDeviceProfileModule_TextCustomerFactory.create().get()
    val expected = TextCustomer(allow_text_finalize = true, allow_open_ticket_text_finalize = true)
    textCustomer.set { throw AssertionError("the no-op setting runs no builder") }
    assertEquals(expected, textCustomer.settings.value)
    assertEquals(expected, TextCustomer.ADAPTER.decode(expected.encode()))

    val tipping = NoOpDeviceProfileModule_BindTippingFactory.create().get()
    assertThrows(UnsupportedOperationException::class.java) { tipping.settings }

    val state = NoOpDeviceProfileModule_BindDeviceProfileStateProviderFactory.create().get()
    @Suppress("DEPRECATION")
    assertFalse(state.isUsingDeviceProfiles())
    assertFalse(state.isInPhase(DeviceProfilePhase.PrivateBetaOne))
    assertFalse(state.isSharedProfile())
    NoOpDeviceProfileUpdateLogger_Factory.create().get().logDeviceProfileSettingChange(DeviceProfile())
  }

  @Test fun aLaterPhasePassesTheEarlierOnes() {
    val profile = UsingDeviceProfile(name = "Front", shared = true, deviceProfilePhase = DeviceProfilePhase.PrivateBetaTwo)
    assertTrue(profile.isInPhase(DeviceProfilePhase.PrivateBetaOne))
    assertTrue(profile.isInPhase(DeviceProfilePhase.PrivateBetaTwo))
    assertFalse(profile.isInPhase(DeviceProfilePhase.PrivateBetaThree))
  }
}
