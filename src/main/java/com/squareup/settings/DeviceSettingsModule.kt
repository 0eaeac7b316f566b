/*
 * Binds device preferences for injection. Each provider takes the @DeviceSettings
 * RxSharedPreferences and returns a Preference for one fixed key, tagged with a qualifier
 * annotation so consumers ask for it by qualifier. Values persist under these key strings, so
 * changing a key or its default changes what existing devices read. Only the requested-permissions
 * and ad-ID providers are scoped to AppScope, and every other provider hands out a new Preference
 * over the same key on each injection.
 */
package com.squareup.settings

import com.squareup.crm.settings.accessibilityapi.ReadPiiForAccessibilityPref
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.devicename.DeviceNamePref
import com.squareup.systempermissions.SystemPermission
import dagger.Module
import dagger.Provides
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/** Provides preferences for accessing device settings. */
@Module(includes = [OptionalX2CommsModule::class])
object DeviceSettingsModule {
  /**
   * No default is passed, so the library's getString default applies while the key is unset.
   */
  @Provides @DeviceNamePref fun provideDeviceNameSetting(
    @DeviceSettings
    preferences: RxSharedPreferences
  ): Preference<String> {
    return preferences.getString("device-name")
  }

  /**
   * This stores a set of SystemPermission enum constants, and an unset key yields the empty set
   * given here. Because it is scoped, all injections share one Preference instance.
   */
  @Provides @SingleIn(AppScope::class)
  fun provideRequestedPermissions(@DeviceSettings preferences: RxSharedPreferences): Preference<Set<SystemPermission>> {
    return preferences.getEnumSet("requestedPermissions", emptySet(), SystemPermission::class.java)
  }

  @Provides @DeviceSettingsInitialized fun provideDeviceInitialized(
    @DeviceSettings
    preferences: RxSharedPreferences
  ): Preference<Boolean> {
    return preferences.getBoolean("device-settings-initialized", false)
  }

  /**
   * Unlike the other boolean flags here, this one defaults to true, so it reads true unless false
   * has been stored.
   */
  @Provides @X2CommsUseHealthChecker
  fun provideX2CommsUseHealthCheckerId(@DeviceSettings preferences: RxSharedPreferences): Preference<Boolean> =
    preferences.getBoolean("x2comms-use-health-checker", true)

  /**
   * It defaults to the loopback host, so without a stored value the remote host is the device
   * itself.
   */
  @Provides @X2CommsRemoteHost
  fun provideX2CommsRemoteHostId(@DeviceSettings settings: RxSharedPreferences): Preference<String> =
    settings.getString("x2comms-remote-host", "127.0.0.1")

  /**
   * This reader-connection flag and the two that follow each default to false while their key is
   * absent.
   */
  @Provides @R6HasConnected fun provideHasConnectedToR6(@DeviceSettings preferences: RxSharedPreferences): Preference<Boolean> {
    return preferences.getBoolean("r6-has-connected", false)
  }

  @Provides @R12HasConnected fun provideR12HasConnected(@DeviceSettings preferences: RxSharedPreferences): Preference<Boolean> {
    return preferences.getBoolean("r12-has-connected", false)
  }

  @Provides @NfcReaderHasConnected fun provideNfcReaderHasConnected(@DeviceSettings preferences: RxSharedPreferences): Preference<Boolean> {
    return preferences.getBoolean("nfc-reader-has-connected", false)
  }

  /**
   * The stored key lacks the x2 prefix used by the qualifier, and only the key string decides
   * which stored value is read.
   */
  @Provides @X2DeviceTourViewed
  fun provideX2DeviceTourViewed(@DeviceSettings rxSharedPreferences: RxSharedPreferences): Preference<Boolean> =
    rxSharedPreferences.getBoolean("education-tour-viewed", false)

  @Provides @X2EmoneySpeedTestViewed
  fun provideX2EmoneySpeedTestViewed(@DeviceSettings rxSharedPreferences: RxSharedPreferences): Preference<Boolean> =
    rxSharedPreferences.getBoolean("emoney-speed-test-viewed", false)

  @Provides @X2FeatureTourItemsSeen
  fun provideX2FeatureTourItemsSeen(@DeviceSettings rxSharedPreferences: RxSharedPreferences): Preference<Set<String>> =
    rxSharedPreferences.getStringSet("x2-feature-tour-items-seen")

  @Provides @T2DeviceTourViewed fun provideT2DeviceTourViewed(@DeviceSettings rxSharedPreferences: RxSharedPreferences): Preference<Boolean> {
    return rxSharedPreferences.getBoolean("t2-device-tour-viewed", false)
  }

  @Provides @R6FirstTimeVideoViewed fun provideR6FirstTimeVideoViewed(
    @DeviceSettings
    preferences: RxSharedPreferences
  ): Preference<Boolean> {
    return preferences.getBoolean("r6-ftu-video-viewed", false)
  }

  @Provides @R12FirstTimeTutorialViewed
  fun provideR12FirstTimeTutorialViewed(@DeviceSettings preferences: RxSharedPreferences): Preference<Boolean> =
    preferences.getBoolean("r12-ftu-tutorial-viewed", false)

  /**
   * The Long is read with no default argument, so the library default is returned until a value is
   * written.
   */
  @Provides @R12BlockingUpdateScreenDay
  fun provideDailyPreference(@DeviceSettings preferences: RxSharedPreferences): Preference<Long> {
    return preferences.getLong("r12-recent-blocking-update")
  }

  @SingleIn(
      AppScope::class
  )
  /**
   * This is the second AppScope-scoped provider, and DeviceSettingsModule_ProvideAdIdCacheFactory
   * calls it and rejects a null result.
   */
  @AdId @Provides fun provideAdIdCache(@DeviceSettings preferences: RxSharedPreferences): Preference<String> {
    return preferences.getString("adIdCache")
  }

  @Provides @LoyaltyEnrollTutorialViewed fun providesLoyaltyEnrollTutorialViewed(
    @DeviceSettings
    preferences: RxSharedPreferences
  ): Preference<Boolean> {
    return preferences.getBoolean("loyalty-enroll-tutorial-viewed", false)
  }

  @Provides @LoyaltyAdjustPointsTutorialViewed fun providesLoyaltyAdjustPointsTutorialViewed(
    @DeviceSettings
    preferences: RxSharedPreferences
  ): Preference<Boolean> {
    return preferences.getBoolean("loyalty-adjust-points-tutorial-viewed", false)
  }

  @Provides @LoyaltyRedeemRewardsTutorialViewed fun providesLoyaltyRedeemRewardsTutorialViewed(
    @DeviceSettings
    preferences: RxSharedPreferences
  ): Preference<Boolean> {
    return preferences.getBoolean("loyalty-redeem-rewards-tutorial-viewed", false)
  }

  /**
   * It defaults to false, so it reads true only after true is stored under this key.
   */
  @Provides @ReadPiiForAccessibilityPref fun provideReadPiiForAccessibilitySetting(
    @DeviceSettings
    preferences: RxSharedPreferences
  ): Preference<Boolean> {
    return preferences.getBoolean("read-pii-for-accessibility", false)
  }
}
