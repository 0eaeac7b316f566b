/*
 * Supplies UpsellBannerHelper instances for dependency injection. get() reads Android Resources,
 * Features and RxSharedPreferences from their providers on every call and passes them to
 * newInstance, which calls the helper constructor in that order. create() and the constructor only
 * store the providers.
 */
package com.squareup.checkoutflow.core.upsellbanner;

import android.content.res.Resources;

import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class UpsellBannerHelper_Factory implements Factory<UpsellBannerHelper> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RxSharedPreferences> sharedPreferencesProvider;

  public UpsellBannerHelper_Factory(Provider<Resources> resourcesProvider,
      Provider<Features> featuresProvider,
      Provider<RxSharedPreferences> sharedPreferencesProvider) {
    this.resourcesProvider = resourcesProvider;
    this.featuresProvider = featuresProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UpsellBannerHelper get() {
    // A new helper is built on each call. If the providers are scoped, several helpers may share
    // the same Resources and preferences objects.
    return newInstance(resourcesProvider.get(), featuresProvider.get(), sharedPreferencesProvider.get());
  }

  public static UpsellBannerHelper_Factory create(Provider<Resources> resourcesProvider,
      Provider<Features> featuresProvider,
      Provider<RxSharedPreferences> sharedPreferencesProvider) {
    return new UpsellBannerHelper_Factory(resourcesProvider, featuresProvider, sharedPreferencesProvider);
  }

  /**
   * For callers that already hold the three dependencies.
   */
  public static UpsellBannerHelper newInstance(Resources resources, Features features,
      RxSharedPreferences sharedPreferences) {
    return new UpsellBannerHelper(resources, features, sharedPreferences);
  }
}
