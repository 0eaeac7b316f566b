/*
 * Builds RealPaymentSoundSettings objects for Dagger from four providers: shared preferences, the
 * payment-sounds device profile setting, the device profile state and the app identifiers. The
 * constructor and create only store the providers. Each get call resolves all four in turn and
 * passes them to newInstance, which calls the RealPaymentSoundSettings constructor.
 */
package com.squareup.checkoutflow.settings.paymentsounds;

import com.squareup.deviceprofile.v2.DeviceProfileSetting;
import com.squareup.deviceprofile.v2.DeviceProfileStateProvider;
import com.squareup.identifiers.AppIdentifiers;
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.PaymentSounds;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class RealPaymentSoundSettings_Factory implements Factory<RealPaymentSoundSettings> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * The type argument ties this provider to the PaymentSounds setting of the device profile.
   */
  private final Provider<DeviceProfileSetting<PaymentSounds>> deviceProfileSettingProvider;

  private final Provider<DeviceProfileStateProvider> deviceProfileStateProvider;

  private final Provider<AppIdentifiers> identifierProvider;

  public RealPaymentSoundSettings_Factory(Provider<RxSharedPreferences> preferencesProvider,
      Provider<DeviceProfileSetting<PaymentSounds>> deviceProfileSettingProvider,
      Provider<DeviceProfileStateProvider> deviceProfileStateProvider,
      Provider<AppIdentifiers> identifierProvider) {
    this.preferencesProvider = preferencesProvider;
    this.deviceProfileSettingProvider = deviceProfileSettingProvider;
    this.deviceProfileStateProvider = deviceProfileStateProvider;
    this.identifierProvider = identifierProvider;
  }

  /**
   * Providers are resolved on every call, so any sharing of the preferences or profile objects
   * comes from the providers' own scoping.
   */
  @Override
  public RealPaymentSoundSettings get() {
    return newInstance(preferencesProvider.get(), deviceProfileSettingProvider.get(), deviceProfileStateProvider.get(), identifierProvider.get());
  }

  public static RealPaymentSoundSettings_Factory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<DeviceProfileSetting<PaymentSounds>> deviceProfileSettingProvider,
      Provider<DeviceProfileStateProvider> deviceProfileStateProvider,
      Provider<AppIdentifiers> identifierProvider) {
    return new RealPaymentSoundSettings_Factory(preferencesProvider, deviceProfileSettingProvider, deviceProfileStateProvider, identifierProvider);
  }

  /**
   * Lets callers build the settings from values that are already resolved; get uses it so
   * construction is written in one place.
   */
  public static RealPaymentSoundSettings newInstance(RxSharedPreferences preferences,
      DeviceProfileSetting<PaymentSounds> deviceProfileSetting,
      DeviceProfileStateProvider deviceProfileStateProvider, AppIdentifiers identifier) {
    return new RealPaymentSoundSettings(preferences, deviceProfileSetting, deviceProfileStateProvider, identifier);
  }
}
