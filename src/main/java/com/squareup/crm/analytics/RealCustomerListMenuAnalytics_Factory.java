/*
 * Supplies RealCustomerListMenuAnalytics to Dagger from Analytics and Features providers. create()
 * or the constructor stores the providers, and get() resolves both and calls newInstance().
 */
package com.squareup.crm.analytics;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCustomerListMenuAnalytics_Factory
    implements Factory<RealCustomerListMenuAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  public RealCustomerListMenuAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealCustomerListMenuAnalytics get() {
    // Both providers are queried on each call, analytics first, and a new instance is built every
    // time.
    return newInstance(analyticsProvider.get(), featuresProvider.get());
  }

  public static RealCustomerListMenuAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider) {
    return new RealCustomerListMenuAnalytics_Factory(analyticsProvider, featuresProvider);
  }

  /**
   * Direct construction path that skips the providers entirely.
   */
  public static RealCustomerListMenuAnalytics newInstance(Analytics analytics, Features features) {
    return new RealCustomerListMenuAnalytics(analytics, features);
  }
}
