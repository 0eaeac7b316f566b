/*
 * Dagger factory that builds a RealRestaurantsSettings from four providers, which the constructor
 * stores and only get() reads. Features, OpenTicketsSettings and AccountStatusResponseProvider are
 * resolved on each get(). OpenOrdersSettings is wrapped in a Lazy, so it is not resolved when the
 * settings object is built. Every get() makes a new instance; create() wraps providers in a
 * factory, and newInstance() calls the constructor directly.
 */
package com.squareup.rstsettings;

import com.squareup.openorders.OpenOrdersSettings;
import com.squareup.settings.server.AccountStatusResponseProvider;
import com.squareup.settings.server.Features;
import com.squareup.tickets.OpenTicketsSettings;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealRestaurantsSettings_Factory implements Factory<RealRestaurantsSettings> {
  private final Provider<Features> featuresProvider;

  private final Provider<OpenTicketsSettings> openTicketSettingsProvider;

  private final Provider<AccountStatusResponseProvider> accountStatusResponseProvider;

  private final Provider<OpenOrdersSettings> openOrdersSettingsProvider;

  public RealRestaurantsSettings_Factory(Provider<Features> featuresProvider,
      Provider<OpenTicketsSettings> openTicketSettingsProvider,
      Provider<AccountStatusResponseProvider> accountStatusResponseProvider,
      Provider<OpenOrdersSettings> openOrdersSettingsProvider) {
    this.featuresProvider = featuresProvider;
    this.openTicketSettingsProvider = openTicketSettingsProvider;
    this.accountStatusResponseProvider = accountStatusResponseProvider;
    this.openOrdersSettingsProvider = openOrdersSettingsProvider;
  }

  @Override
  public RealRestaurantsSettings get() {
    // DoubleCheck.lazy resolves openOrdersSettingsProvider on the first Lazy.get() and returns
    // that same value on later calls to that Lazy. Each get() here creates a new Lazy, so that
    // cached value belongs to one settings instance.
    return newInstance(featuresProvider.get(), openTicketSettingsProvider.get(), accountStatusResponseProvider.get(), DoubleCheck.lazy(openOrdersSettingsProvider));
  }

  public static RealRestaurantsSettings_Factory create(Provider<Features> featuresProvider,
      Provider<OpenTicketsSettings> openTicketSettingsProvider,
      Provider<AccountStatusResponseProvider> accountStatusResponseProvider,
      Provider<OpenOrdersSettings> openOrdersSettingsProvider) {
    return new RealRestaurantsSettings_Factory(featuresProvider, openTicketSettingsProvider, accountStatusResponseProvider, openOrdersSettingsProvider);
  }

  public static RealRestaurantsSettings newInstance(Features features,
      OpenTicketsSettings openTicketSettings,
      AccountStatusResponseProvider accountStatusResponseProvider,
      Lazy<OpenOrdersSettings> openOrdersSettings) {
    return new RealRestaurantsSettings(features, openTicketSettings, accountStatusResponseProvider, openOrdersSettings);
  }
}
