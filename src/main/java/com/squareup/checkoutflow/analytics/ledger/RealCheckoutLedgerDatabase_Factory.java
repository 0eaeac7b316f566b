/*
 * Builds RealCheckoutLedgerDatabase objects around a CheckoutLedgerSqliteDriver, the type the
 * driver factory in this package makes from the Application. get() pulls the driver only when
 * called, so the chain from Application to driver to database resolves on demand.
 */
package com.squareup.checkoutflow.analytics.ledger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutLedgerDatabase_Factory implements Factory<RealCheckoutLedgerDatabase> {
  private final Provider<CheckoutLedgerSqliteDriver> sqliteDriverProvider;

  public RealCheckoutLedgerDatabase_Factory(
      Provider<CheckoutLedgerSqliteDriver> sqliteDriverProvider) {
    this.sqliteDriverProvider = sqliteDriverProvider;
  }

  @Override
  public RealCheckoutLedgerDatabase get() {
    // Each call yields a new database object wrapping whatever driver the provider returns at that
    // moment.
    return newInstance(sqliteDriverProvider.get());
  }

  public static RealCheckoutLedgerDatabase_Factory create(
      Provider<CheckoutLedgerSqliteDriver> sqliteDriverProvider) {
    return new RealCheckoutLedgerDatabase_Factory(sqliteDriverProvider);
  }

  public static RealCheckoutLedgerDatabase newInstance(CheckoutLedgerSqliteDriver sqliteDriver) {
    return new RealCheckoutLedgerDatabase(sqliteDriver);
  }
}
