/*
 * A Dagger factory for DiningOptionCache. get resolves the event sink, features and open-orders
 * settings from their providers on each call. It passes the Cogs provider through unresolved,
 * because the cache's constructor takes a Provider<Cogs>. create wraps the four providers, and
 * newInstance calls the constructor directly.
 */
package com.squareup.ui.main;

import com.squareup.badbus.BadEventSink;
import com.squareup.cogs.Cogs;
import com.squareup.openorders.OpenOrdersSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiningOptionCache_Factory implements Factory<DiningOptionCache> {
  /**
   * Handed to the cache as it is. The other three providers are resolved inside get.
   */
  private final Provider<Cogs> cogsProvider;

  private final Provider<BadEventSink> eventSinkProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<OpenOrdersSettings> openOrdersSettingsProvider;

  public DiningOptionCache_Factory(
      Provider<Cogs> cogsProvider,
      Provider<BadEventSink> eventSinkProvider,
      Provider<Features> featuresProvider,
      Provider<OpenOrdersSettings> openOrdersSettingsProvider) {
    this.cogsProvider = cogsProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.featuresProvider = featuresProvider;
    this.openOrdersSettingsProvider = openOrdersSettingsProvider;
  }

  @Override
  public DiningOptionCache get() {
    // Each call to get builds a new cache instance.
    return newInstance(
        cogsProvider, eventSinkProvider.get(), featuresProvider.get(), openOrdersSettingsProvider.get());
  }

  public static DiningOptionCache_Factory create(
      Provider<Cogs> cogsProvider,
      Provider<BadEventSink> eventSinkProvider,
      Provider<Features> featuresProvider,
      Provider<OpenOrdersSettings> openOrdersSettingsProvider) {
    return new DiningOptionCache_Factory(
        cogsProvider, eventSinkProvider, featuresProvider, openOrdersSettingsProvider);
  }

  /**
   * Takes the Cogs provider itself rather than a Cogs instance, to match the cache's constructor.
   */
  public static DiningOptionCache newInstance(
      Provider<Cogs> cogsProvider,
      BadEventSink eventSink,
      Features features,
      OpenOrdersSettings openOrdersSettings) {
    return new DiningOptionCache(cogsProvider, eventSink, features, openOrdersSettings);
  }
}
