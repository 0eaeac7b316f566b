/*
 * Holds the logged-in user's card-network payment sound toggle. It is backed either by a
 * device-profile setting or by a local boolean preference, chosen from the product and the
 * device-profile phase. The value is exposed as a StateFlow seeded at construction. onEnterScope
 * starts a collector that follows profile state and, on each change, switches the flow to the
 * store currently chosen. set writes to that same store, so the flow reflects a write only once
 * the collector re-emits it.
 */
package com.squareup.checkoutflow.settings.paymentsounds

import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceprofile.v2.DeviceProfilePhase
import com.squareup.deviceprofile.v2.DeviceProfileSetting
import com.squareup.deviceprofile.v2.DeviceProfileStateProvider
import com.squareup.identifiers.AppIdentifiers
import com.squareup.protos.client.Device
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.PaymentSounds
import com.squareup.settings.LoggedInSettings
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(LoggedInScope::class)
@ContributesMultibindingScoped(LoggedInScope::class)
@ContributesBinding(
  scope = LoggedInScope::class,
  boundType = PaymentSoundSettings::class
)
class RealPaymentSoundSettings @Inject constructor(
  @LoggedInSettings private val preferences: RxSharedPreferences,
  internal val deviceProfileSetting: DeviceProfileSetting<PaymentSounds>,
  private val deviceProfileStateProvider: DeviceProfileStateProvider,
  private val identifier: AppIdentifiers
) : PaymentSoundSettings, Scoped {
  private val preference: Preference<Boolean> = getPreference()
  /**
   * Assigned in the also block below, so the class keeps a mutable handle while exposing only the
   * read-only StateFlow.
   */
  private lateinit var _settings: MutableStateFlow<Boolean>

  /**
   * Read once during construction; in device-profile mode the !! throws if the profile's field is
   * null, otherwise the seed is false rather than the stored preference.
   */
  private val initialSettingValue: Boolean = if (useSettingFromDeviceProfiles) {
    deviceProfileSetting.settings.value.allow_card_network_sounds!!
  } else {
    DEFAULT_ALLOW_CARD_NETWORK_SOUNDS
  }
  override val settings: StateFlow<Boolean> = MutableStateFlow(value = initialSettingValue)
    .also { _settings = it }

  internal val preferencesObservable: Observable<Boolean>
    get() = preference.asObservable()

  override fun onEnterScope(scope: MortarScope) {
    // Until this collector emits, settings still holds the construction-time seed.
    scope.asCoroutineScope().launch {
      // Mirror whichever source currently backs the setting into the state flow.
      deviceProfileStateProvider.profileState
          .transformLatest {
            if (useSettingFromDeviceProfiles) {
              emitAll(deviceProfileSetting.settings
                  .map { it.allow_card_network_sounds!! }
              )
            } else {
              emitAll(preferencesObservable.asFlow())
            }
          }
          .collect(_settings)
    }
  }

  override fun onExitScope() {
  }

  /**
   * The target store is decided at call time, so a write made before a phase change lands in the
   * store that was active then.
   */
  override fun set(settingsData: Boolean) {
    if (useSettingFromDeviceProfiles) {
      // Copies the current profile entry through its builder and changes only
      // allow_card_network_sounds, keeping every other field as it was.
      deviceProfileSetting.set {
        payment_sounds(
            deviceProfileSetting.settings.value.newBuilder().allow_card_network_sounds(settingsData).build()
        )
      }
    } else {
      preference.set(settingsData)
    }
  }

  @Deprecated(
      message = "Use the settings stateflow instead",
      replaceWith = ReplaceWith("PaymentSoundSettings.settings"))
  /**
   * Re-evaluates the mode on each access, so callers that keep the returned Observable stay bound
   * to the source chosen at that moment.
   */
  override val allowCardNetworkSoundsObservable: Observable<Boolean>
    get() = when {
      useSettingFromDeviceProfiles -> settings.asObservable()
      else -> preferencesObservable
    }

  @Deprecated(
      message = "Use the settings stateflow instead",
      replaceWith = ReplaceWith("PaymentSoundSettings.settings.value")
  )
  override val allowCardNetworkSounds: Boolean
    get() = when {
      useSettingFromDeviceProfiles -> settings.value
      else -> preference.get()!!
    }

  @Deprecated(
      message = "Use the set method instead",
      replaceWith = ReplaceWith("PaymentSoundSettings.set"))
  override fun setAllowCardNetworkSounds(allowCardNetworkSounds: Boolean) {
    this.set(allowCardNetworkSounds)
  }

  private fun getPreference(): Preference<Boolean> {
    // Falls back to false when the key has never been written.
    return preferences.getBoolean(ALLOW_CARD_NETWORK_SOUNDS_ENABLED,
        DEFAULT_ALLOW_CARD_NETWORK_SOUNDS)
  }

  /**
   * Computed on every access: true only for products other than TERMINAL_API while the provider
   * reports the PrivateBetaThree phase.
   */
  internal val useSettingFromDeviceProfiles: Boolean
    get() = identifier.squareProduct != Device.Product.TERMINAL_API &&
        deviceProfileStateProvider.isInPhase(DeviceProfilePhase.PrivateBetaThree)

  companion object {
    private const val DEFAULT_ALLOW_CARD_NETWORK_SOUNDS = false
    private const val ALLOW_CARD_NETWORK_SOUNDS_ENABLED = "allow-card-network-sounds-enabled"
  }
}
