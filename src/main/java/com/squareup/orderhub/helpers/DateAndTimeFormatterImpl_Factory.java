/*
 * Dagger factory that builds a DateAndTimeFormatterImpl from three providers. create wraps the
 * providers, and each get call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.squareup.orderhub.helpers;

import android.content.res.Resources;

import com.squareup.time.CurrentTimeZone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateAndTimeFormatterImpl_Factory implements Factory<DateAndTimeFormatterImpl> {
  private final Provider<Resources> resProvider;

  private final Provider<CurrentTimeZone> currentTimeZoneProvider;

  private final Provider<OrderManagerDateTimePatterns> orderManagerDateTimePatternsProvider;

  public DateAndTimeFormatterImpl_Factory(Provider<Resources> resProvider,
      Provider<CurrentTimeZone> currentTimeZoneProvider,
      Provider<OrderManagerDateTimePatterns> orderManagerDateTimePatternsProvider) {
    this.resProvider = resProvider;
    this.currentTimeZoneProvider = currentTimeZoneProvider;
    this.orderManagerDateTimePatternsProvider = orderManagerDateTimePatternsProvider;
  }

  @Override
  public DateAndTimeFormatterImpl get() {
    // Each call constructs a new formatter; whether the three values are shared depends on the
    // providers' own scoping.
    return newInstance(resProvider.get(), currentTimeZoneProvider.get(), orderManagerDateTimePatternsProvider.get());
  }

  public static DateAndTimeFormatterImpl_Factory create(Provider<Resources> resProvider,
      Provider<CurrentTimeZone> currentTimeZoneProvider,
      Provider<OrderManagerDateTimePatterns> orderManagerDateTimePatternsProvider) {
    return new DateAndTimeFormatterImpl_Factory(resProvider, currentTimeZoneProvider, orderManagerDateTimePatternsProvider);
  }

  /**
   * Lets callers build a formatter with ready values, skipping the providers.
   */
  public static DateAndTimeFormatterImpl newInstance(Resources res, CurrentTimeZone currentTimeZone,
      OrderManagerDateTimePatterns orderManagerDateTimePatterns) {
    return new DateAndTimeFormatterImpl(res, currentTimeZone, orderManagerDateTimePatterns);
  }
}
