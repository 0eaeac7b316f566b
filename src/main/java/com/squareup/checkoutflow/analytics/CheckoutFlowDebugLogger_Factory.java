/*
 * Builds CheckoutFlowDebugLogger objects from five providers of its collaborators. The constructor
 * and create only store the providers; nothing is fetched until get() runs. get() pulls one value
 * from each provider and hands them to newInstance, which calls the logger's constructor. Callers
 * that already hold the five objects can call newInstance directly.
 */
package com.squareup.checkoutflow.analytics;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.analytics.ledger.OrdersLedgerManager;
import com.squareup.common.errorhandling.ErrorHandler;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFlowDebugLogger_Factory implements Factory<CheckoutFlowDebugLogger> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CheckoutIdStore> checkoutIdStoreProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<OrdersLedgerManager> ordersLedgerManagerProvider;

  /**
   * No null check is done here, so a null provider is kept and only fails with a
   * NullPointerException when get() dereferences it.
   */
  public CheckoutFlowDebugLogger_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutIdStore> checkoutIdStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Features> featuresProvider,
      Provider<OrdersLedgerManager> ordersLedgerManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.checkoutIdStoreProvider = checkoutIdStoreProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.featuresProvider = featuresProvider;
    this.ordersLedgerManagerProvider = ordersLedgerManagerProvider;
  }

  @Override
  public CheckoutFlowDebugLogger get() {
    // Every call asks all five providers again and returns a new logger. The values go in the same
    // order as the parameters of the CheckoutFlowDebugLogger constructor.
    return newInstance(analyticsProvider.get(), checkoutIdStoreProvider.get(), errorHandlerProvider.get(), featuresProvider.get(), ordersLedgerManagerProvider.get());
  }

  public static CheckoutFlowDebugLogger_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<CheckoutIdStore> checkoutIdStoreProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Features> featuresProvider,
      Provider<OrdersLedgerManager> ordersLedgerManagerProvider) {
    return new CheckoutFlowDebugLogger_Factory(analyticsProvider, checkoutIdStoreProvider, errorHandlerProvider, featuresProvider, ordersLedgerManagerProvider);
  }

  /**
   * Static and provider-free, so a logger can be built from objects already in hand; get() also
   * routes through it.
   */
  public static CheckoutFlowDebugLogger newInstance(Analytics analytics,
      CheckoutIdStore checkoutIdStore, ErrorHandler errorHandler, Features features,
      OrdersLedgerManager ordersLedgerManager) {
    return new CheckoutFlowDebugLogger(analytics, checkoutIdStore, errorHandler, features, ordersLedgerManager);
  }
}
