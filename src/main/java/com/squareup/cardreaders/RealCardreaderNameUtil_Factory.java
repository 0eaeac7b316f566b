/*
 * Builds RealCardreaderNameUtil objects for Dagger from three providers. The providers are stored
 * on construction, and get resolves all three for each new instance. create and newInstance allow
 * building the factory or the object directly.
 */
package com.squareup.cardreaders;

import com.squareup.cdx.analytics.CardreaderAnalyticsLogger;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCardreaderNameUtil_Factory implements Factory<RealCardreaderNameUtil> {
  private final Provider<Device> deviceProvider;

  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  private final Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider;

  public RealCardreaderNameUtil_Factory(
      Provider<Device> deviceProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider) {
    this.deviceProvider = deviceProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
    this.cardreaderAnalyticsLoggerProvider = cardreaderAnalyticsLoggerProvider;
  }

  /**
   * Providers are called in argument order, device first, so a failure in an earlier provider
   * prevents the later ones from being called.
   */
  @Override
  public RealCardreaderNameUtil get() {
    return newInstance(
        deviceProvider.get(),
        merchantCountryCodeProvider.get(),
        cardreaderAnalyticsLoggerProvider.get());
  }

  /**
   * Same result as the public constructor, with the same parameter order.
   */
  public static RealCardreaderNameUtil_Factory create(
      Provider<Device> deviceProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<CardreaderAnalyticsLogger> cardreaderAnalyticsLoggerProvider) {
    return new RealCardreaderNameUtil_Factory(deviceProvider, merchantCountryCodeProvider,
        cardreaderAnalyticsLoggerProvider);
  }

  /**
   * A new RealCardreaderNameUtil is constructed on every call; nothing is cached.
   */
  public static RealCardreaderNameUtil newInstance(Device device,
      MerchantCountryCodeProvider merchantCountryCodeProvider,
      CardreaderAnalyticsLogger cardreaderAnalyticsLogger) {
    return new RealCardreaderNameUtil(device, merchantCountryCodeProvider,
        cardreaderAnalyticsLogger);
  }
}
