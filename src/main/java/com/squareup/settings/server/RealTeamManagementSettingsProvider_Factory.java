/*
 * Creates RealTeamManagementSettingsProvider objects for dependency injection. Six Provider
 * handles are stored when the factory is built. Each get() call asks every handle for a value and
 * passes the six values to newInstance, which calls the constructor in the same fixed argument
 * order. The static create method is another way to build the factory, and newInstance can be
 * called directly when the dependencies are already in hand.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusRepository;
import com.squareup.deviceprofile.v2.DeviceProfileSetting;
import com.squareup.deviceprofile.v2.DeviceProfileStateProvider;
import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.TeamManagement;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

public final class RealTeamManagementSettingsProvider_Factory
    implements Factory<RealTeamManagementSettingsProvider> {
  /**
   * Each Provider field is read only inside get(), so the injected values are fetched when an
   * instance is requested, not when the factory is constructed.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusRepository> accountStatusRepositoryProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<DeviceProfileStateProvider> deviceProfileStateProvider;

  /**
   * Carries a bare Preference<Boolean>, so which preference is bound here depends on the wiring
   * that supplies this Provider, not on its type.
   */
  private final Provider<Preference<Boolean>> timecardEnabledSettingProvider;

  private final Provider<DeviceProfileSetting<TeamManagement>> deviceProfileTeamManagementSettingsProvider;

  /**
   * Only stores the six handles and calls none of them, so building the factory has no side
   * effects on the dependencies.
   */
  public RealTeamManagementSettingsProvider_Factory(Provider<Features> featuresProvider,
      Provider<AccountStatusRepository> accountStatusRepositoryProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<DeviceProfileStateProvider> deviceProfileStateProvider,
      Provider<Preference<Boolean>> timecardEnabledSettingProvider,
      Provider<DeviceProfileSetting<TeamManagement>> deviceProfileTeamManagementSettingsProvider) {
    this.featuresProvider = featuresProvider;
    this.accountStatusRepositoryProvider = accountStatusRepositoryProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.deviceProfileStateProvider = deviceProfileStateProvider;
    this.timecardEnabledSettingProvider = timecardEnabledSettingProvider;
    this.deviceProfileTeamManagementSettingsProvider = deviceProfileTeamManagementSettingsProvider;
  }

  /**
   * Every call builds a new RealTeamManagementSettingsProvider; the factory caches nothing, so any
   * sharing depends on what each Provider returns.
   */
  @Override
  public RealTeamManagementSettingsProvider get() {
    return newInstance(featuresProvider.get(), accountStatusRepositoryProvider.get(),
        accountStatusSettingsProvider.get(), deviceProfileStateProvider.get(),
        timecardEnabledSettingProvider.get(), deviceProfileTeamManagementSettingsProvider.get());
  }

  /**
   * Static route to the constructor; the parameter order must stay the same as the constructor's
   * and newInstance's, since the arguments are passed by position.
   */
  public static RealTeamManagementSettingsProvider_Factory create(
      Provider<Features> featuresProvider,
      Provider<AccountStatusRepository> accountStatusRepositoryProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<DeviceProfileStateProvider> deviceProfileStateProvider,
      Provider<Preference<Boolean>> timecardEnabledSettingProvider,
      Provider<DeviceProfileSetting<TeamManagement>> deviceProfileTeamManagementSettingsProvider) {
    return new RealTeamManagementSettingsProvider_Factory(featuresProvider,
        accountStatusRepositoryProvider, accountStatusSettingsProvider, deviceProfileStateProvider,
        timecardEnabledSettingProvider, deviceProfileTeamManagementSettingsProvider);
  }

  /**
   * Passes its arguments straight to the RealTeamManagementSettingsProvider constructor in the
   * same order, so a change to that constructor's signature must be mirrored here, in get() and in
   * create.
   */
  public static RealTeamManagementSettingsProvider newInstance(Features features,
      AccountStatusRepository accountStatusRepository,
      AccountStatusSettings accountStatusSettings,
      DeviceProfileStateProvider deviceProfileStateProvider,
      Preference<Boolean> timecardEnabledSetting,
      DeviceProfileSetting<TeamManagement> deviceProfileTeamManagementSettings) {
    return new RealTeamManagementSettingsProvider(features, accountStatusRepository,
        accountStatusSettings, deviceProfileStateProvider, timecardEnabledSetting,
        deviceProfileTeamManagementSettings);
  }
}
