/*
 * Builds CheckoutStartedAnalytics objects from providers of analytics, feature flags, payment
 * sound settings and a CheckoutFlowDebugLogger, the type the factory above constructs. get()
 * fetches one value from each of the four providers at call time and passes them to newInstance,
 * which runs the constructor.
 */
package com.squareup.checkoutflow.analytics;

import com.squareup.analytics.Analytics;
import com.squareup.brandaudio.PaymentSoundSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutStartedAnalytics_Factory implements Factory<CheckoutStartedAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<PaymentSoundSettings> paymentSoundSettingsProvider;

  private final Provider<CheckoutFlowDebugLogger> debugLoggerProvider;

  public CheckoutStartedAnalytics_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<PaymentSoundSettings> paymentSoundSettingsProvider,
      Provider<CheckoutFlowDebugLogger> debugLoggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
    this.paymentSoundSettingsProvider = paymentSoundSettingsProvider;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  @Override
  public CheckoutStartedAnalytics get() {
    // Each call reads every provider afresh and returns a distinct CheckoutStartedAnalytics.
    // Whether the collaborators themselves are shared depends on what their providers return.
    return newInstance(analyticsProvider.get(), featuresProvider.get(), paymentSoundSettingsProvider.get(), debugLoggerProvider.get());
  }

  /**
   * Does the same as the constructor: it only stores the four providers and fetches nothing.
   */
  public static CheckoutStartedAnalytics_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<Features> featuresProvider,
      Provider<PaymentSoundSettings> paymentSoundSettingsProvider,
      Provider<CheckoutFlowDebugLogger> debugLoggerProvider) {
    return new CheckoutStartedAnalytics_Factory(analyticsProvider, featuresProvider, paymentSoundSettingsProvider, debugLoggerProvider);
  }

  public static CheckoutStartedAnalytics newInstance(Analytics analytics, Features features,
      PaymentSoundSettings paymentSoundSettings, CheckoutFlowDebugLogger debugLogger) {
    return new CheckoutStartedAnalytics(analytics, features, paymentSoundSettings, debugLogger);
  }
}
