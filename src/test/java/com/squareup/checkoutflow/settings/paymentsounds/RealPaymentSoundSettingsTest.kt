/*
 * Tests RealPaymentSoundSettings, which reads and writes whether card network sounds are allowed.
 * While the DeviceProfileStateProvider reports no device profile, the value goes through a local
 * RxSharedPreferences store, so separate instances see each other's writes. When a
 * PrivateBetaThree device profile is in use, the fake DeviceProfileSetting holds the value
 * instead. In that case a TERMINAL_API product is expected to read false.
 */
package com.squareup.checkoutflow.settings.paymentsounds

import android.os.Looper
import com.squareup.deviceprofile.v2.DeviceProfilePhase
import com.squareup.deviceprofile.v2.DeviceProfileSetting
import com.squareup.deviceprofile.v2.DeviceProfileState
import com.squareup.deviceprofile.v2.DeviceProfileStateProvider
import com.squareup.identifiers.AppIdentifiers
import com.squareup.protos.client.Device
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.PaymentSounds
import com.squareup.protos.devicesettings.profiles.v2.model.shared.DeviceProfile
import kotlinx.coroutines.flow.MutableStateFlow
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.mortar.MortarScope

@RunWith(RobolectricTestRunner::class)
class RealPaymentSoundSettingsTest {
  private val preferences =
    RxSharedPreferences.create(RuntimeEnvironment.getApplication().getSharedPreferences("logged-in", 0))
  /**
   * Starts with sounds allowed and is replaced on each set call.
   */
  private var profile = DeviceProfile.Builder().payment_sounds(PaymentSounds(true, ByteString.EMPTY)).build()
  /**
   * Mirrors profile.payment_sounds as the setting's observable value.
   */
  private val profileSounds = MutableStateFlow(profile.payment_sounds)
  private val profileSetting = object : DeviceProfileSetting<PaymentSounds> {
    override val settings = profileSounds

    // Applies the builder change to profile and republishes the new payment_sounds.
    override fun set(function: DeviceProfile.Builder.() -> Unit) {
      profile = profile.newBuilder().apply(function).build()
      profileSounds.value = profile.payment_sounds
    }

    override fun onEnterScope(scope: MortarScope) = Unit

    override fun onExitScope() = Unit
  }
  /**
   * Starts as not using a device profile, so reads go to the local preference.
   */
  private val state = MutableStateFlow<DeviceProfileState>(DeviceProfileState.NotUsingDeviceProfile.FeatureDisabled)
  private val stateProvider = object : DeviceProfileStateProvider {
    override val profileState = state
    override val isReadOnly = MutableStateFlow(false)

    override fun onEnterScope(scope: MortarScope) = Unit

    override fun onExitScope() = Unit
  }

  /**
   * Each call makes a new instance over the same fakes; the product defaults to READER_SDK.
   */
  private fun paymentSounds(product: Device.Product = Device.Product.READER_SDK) =
    RealPaymentSoundSettings_Factory.newInstance(
        preferences, profileSetting, stateProvider, AppIdentifiers("register", product)
    )

  @Test fun offByDefaultThenSetAndReadBackThroughTheLocalPreference() {
    // With nothing stored yet, the value reads as false.
    assertFalse(paymentSounds().settings.value)

    // The value is written by one instance and read by another, so it lives in the shared
    // preference.
    paymentSounds().set(true)

    assertTrue(paymentSounds().allowCardNetworkSounds)
  }

  @Test fun inPrivateBetaThreeTheDeviceProfileHoldsTheSettingButNotOnTerminalApi() {
    state.value = DeviceProfileState.UsingDeviceProfile(
        name = "Front counter", shared = false, deviceProfilePhase = DeviceProfilePhase.PrivateBetaThree
    )
    val sounds = paymentSounds()
    // Registers the instance with a Mortar scope, which calls its onEnterScope.
    MortarScope(mortar.MortarScope.buildRootScope().build("root")).register(sounds)
    // Reads true from the device profile, which was built with sounds allowed.
    assertTrue(sounds.allowCardNetworkSounds)

    sounds.set(false)
    // Lets the work posted to the main looper finish before the profile is checked.
    shadowOf(Looper.getMainLooper()).idle()

    // The write went to the device profile itself.
    assertEquals(false, profile.payment_sounds.allow_card_network_sounds)
    assertFalse(sounds.allowCardNetworkSounds)
    // A TERMINAL_API instance is expected to read false.
    assertFalse(paymentSounds(Device.Product.TERMINAL_API).allowCardNetworkSounds)
  }
}
