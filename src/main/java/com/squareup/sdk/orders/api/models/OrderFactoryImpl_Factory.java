/*
 * Builds OrderFactoryImpl objects for Dagger from a held CurrentTime provider; get asks the
 * provider for a CurrentTime on each call and hands it to newInstance, which calls the
 * constructor.
 */
package com.squareup.sdk.orders.api.models;

import com.squareup.time.CurrentTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFactoryImpl_Factory implements Factory<OrderFactoryImpl> {
  private final Provider<CurrentTime> currentTimeProvider;

  public OrderFactoryImpl_Factory(Provider<CurrentTime> currentTimeProvider) {
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public OrderFactoryImpl get() {
    return newInstance(currentTimeProvider.get());
  }

  public static OrderFactoryImpl_Factory create(Provider<CurrentTime> currentTimeProvider) {
    return new OrderFactoryImpl_Factory(currentTimeProvider);
  }

  /**
   * Static path for callers that already hold a CurrentTime and need no provider.
   */
  public static OrderFactoryImpl newInstance(CurrentTime currentTime) {
    return new OrderFactoryImpl(currentTime);
  }
}
