/*
 * Builds RealCheckoutAnalytics objects from five providers, including the same CheckoutIdStore
 * type the debug logger factory takes and a HouseAccountIdStore. The providers are kept until
 * get(), which resolves all five and forwards them through newInstance to the constructor.
 * newInstance can also be called directly with ready objects.
 */
package com.squareup.checkoutflow.analytics;

import com.squareup.analytics.Analytics;
import com.squareup.common.houseaccounts.analytics.HouseAccountIdStore;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutAnalytics_Factory implements Factory<RealCheckoutAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CheckoutIdStore> checkoutIdStoreProvider;

  private final Provider<HouseAccountIdStore> houseAccountIdStoreProvider;

  private final Provider<CheckoutFlowDebugLogger> debugLoggerProvider;

  /**
   * Providers are stored unchecked, so a null one only surfaces as a NullPointerException on the
   * first get().
   */
  public RealCheckoutAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<CheckoutIdStore> checkoutIdStoreProvider,
      Provider<HouseAccountIdStore> houseAccountIdStoreProvider,
      Provider<CheckoutFlowDebugLogger> debugLoggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.checkoutIdStoreProvider = checkoutIdStoreProvider;
    this.houseAccountIdStoreProvider = houseAccountIdStoreProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public RealCheckoutAnalytics get() {
    // The argument order follows the RealCheckoutAnalytics constructor: analytics, features,
    // checkout id store, house account id store, then the debug logger. Each provider is read once
    // per call, and a new object is returned every time.
    return newInstance(analyticsProvider.get(), featuresProvider.get(), checkoutIdStoreProvider.get(), houseAccountIdStoreProvider.get(), debugLoggerProvider.get());
  }

  public static RealCheckoutAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<CheckoutIdStore> checkoutIdStoreProvider,
      Provider<HouseAccountIdStore> houseAccountIdStoreProvider,
      Provider<CheckoutFlowDebugLogger> debugLoggerProvider) {
    return new RealCheckoutAnalytics_Factory(analyticsProvider, featuresProvider, checkoutIdStoreProvider, houseAccountIdStoreProvider, debugLoggerProvider);
  }

  public static RealCheckoutAnalytics newInstance(Analytics analytics, Features features,
      CheckoutIdStore checkoutIdStore, HouseAccountIdStore houseAccountIdStore,
      CheckoutFlowDebugLogger debugLogger) {
    return new RealCheckoutAnalytics(analytics, features, checkoutIdStore, houseAccountIdStore, debugLogger);
  }
}
