/*
 * Builds CheckoutLedgerSqliteDriver objects from the Android Application; the ledger database
 * factory in this package then uses the driver. get() reads the Application from its provider at
 * call time and passes it to newInstance.
 */
package com.squareup.checkoutflow.analytics.ledger;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutLedgerSqliteDriver_Factory implements Factory<CheckoutLedgerSqliteDriver> {
  private final Provider<Application> applicationProvider;

  public CheckoutLedgerSqliteDriver_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckoutLedgerSqliteDriver get() {
    // A new driver is created on every call, and nothing here caches it.
    return newInstance(applicationProvider.get());
  }

  public static CheckoutLedgerSqliteDriver_Factory create(
      Provider<Application> applicationProvider) {
    return new CheckoutLedgerSqliteDriver_Factory(applicationProvider);
  }

  public static CheckoutLedgerSqliteDriver newInstance(Application application) {
    return new CheckoutLedgerSqliteDriver(application);
  }
}
