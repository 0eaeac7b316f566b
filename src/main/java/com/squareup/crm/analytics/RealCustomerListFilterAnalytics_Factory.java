/*
 * Supplies RealCustomerListFilterAnalytics to Dagger from providers of Analytics, Features and
 * Gson. get() resolves all three and delegates to newInstance(), which runs the constructor.
 */
package com.squareup.crm.analytics;

import com.google.gson.Gson;
import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCustomerListFilterAnalytics_Factory
    implements Factory<RealCustomerListFilterAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Gson> gsonProvider;

  public RealCustomerListFilterAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<Gson> gsonProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RealCustomerListFilterAnalytics get() {
    // Resolves the providers left to right (analytics, features, gson) on every call and builds a
    // new instance each time, so two calls never share one object.
    return newInstance(analyticsProvider.get(), featuresProvider.get(), gsonProvider.get());
  }

  public static RealCustomerListFilterAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<Gson> gsonProvider) {
    return new RealCustomerListFilterAnalytics_Factory(analyticsProvider, featuresProvider, gsonProvider);
  }

  /**
   * Usable without providers: callers pass the three collaborators directly, in the order the
   * constructor takes them.
   */
  public static RealCustomerListFilterAnalytics newInstance(Analytics analytics, Features features,
      Gson gson) {
    return new RealCustomerListFilterAnalytics(analytics, features, gson);
  }
}
