/*
 * Dagger factory for DefaultVoidCompAllowed. Each get() builds a new instance from four
 * dependencies, but only two of them are resolved up front. The static create and newInstance let
 * generated components build the factory or the object without a factory instance.
 */
package com.squareup.voidcomp;

import com.squareup.openorders.OpenOrdersSettings;
import com.squareup.settings.server.Features;
import com.squareup.tickets.OpenTicketsSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultVoidCompAllowed_Factory implements Factory<DefaultVoidCompAllowed> {
  private final Provider<Features> featuresProvider;
  private final Provider<OpenTicketsSettings> openTicketsSettingsProvider;
  private final Provider<OpenOrdersSettings> openOrdersSettingsProvider;
  /**
   * Held as a provider and handed on unresolved, so the Boolean is read later by
   * DefaultVoidCompAllowed, not here.
   */
  private final Provider<Boolean> openTicketsAsSavedCartsProvider;

  public DefaultVoidCompAllowed_Factory(
      Provider<Features> featuresProvider,
      Provider<OpenTicketsSettings> openTicketsSettingsProvider,
      Provider<OpenOrdersSettings> openOrdersSettingsProvider,
      Provider<Boolean> openTicketsAsSavedCartsProvider) {
    this.featuresProvider = featuresProvider;
    this.openTicketsSettingsProvider = openTicketsSettingsProvider;
    this.openOrdersSettingsProvider = openOrdersSettingsProvider;
    this.openTicketsAsSavedCartsProvider = openTicketsAsSavedCartsProvider;
  }

  @Override
  public DefaultVoidCompAllowed get() {
    // Features and OpenOrdersSettings are fetched now. The open tickets settings and saved-carts
    // flag stay providers, so the built object can read their current values each time it asks for
    // them.
    return newInstance(
        featuresProvider.get(),
        openTicketsSettingsProvider,
        openOrdersSettingsProvider.get(),
        openTicketsAsSavedCartsProvider);
  }

  public static DefaultVoidCompAllowed_Factory create(
      Provider<Features> featuresProvider,
      Provider<OpenTicketsSettings> openTicketsSettingsProvider,
      Provider<OpenOrdersSettings> openOrdersSettingsProvider,
      Provider<Boolean> openTicketsAsSavedCartsProvider) {
    return new DefaultVoidCompAllowed_Factory(
        featuresProvider,
        openTicketsSettingsProvider,
        openOrdersSettingsProvider,
        openTicketsAsSavedCartsProvider);
  }

  public static DefaultVoidCompAllowed newInstance(
      Features features,
      Provider<OpenTicketsSettings> openTicketsSettingsProvider,
      OpenOrdersSettings openOrdersSettings,
      Provider<Boolean> openTicketsAsSavedCartsProvider) {
    return new DefaultVoidCompAllowed(
        features, openTicketsSettingsProvider, openOrdersSettings, openTicketsAsSavedCartsProvider);
  }
}
