/*
 * Builds RealOrdersLedgerManager objects from nine providers: the checkout ledger database, a
 * merchant token string, a clock, the checkout id store, Gson, the transaction ledger service, a
 * scheduler, Res and a LedgerKeyProvider. The constructor and create only keep the providers.
 * get() resolves all nine in constructor order and passes them to newInstance, which runs the
 * manager's constructor. The database argument is typed CheckoutLedgerDatabase, not the
 * RealCheckoutLedgerDatabase the sibling factory builds, so whatever supplies a
 * CheckoutLedgerDatabase provider here decides which object is used.
 */
package com.squareup.checkoutflow.analytics.ledger;

import com.google.gson.Gson;
import com.squareup.checkoutflow.analytics.CheckoutIdStore;
import com.squareup.service.transaction_ledger.TransactionLedgerService;
import com.squareup.util.Clock;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealOrdersLedgerManager_Factory implements Factory<RealOrdersLedgerManager> {
  private final Provider<CheckoutLedgerDatabase> checkoutLedgerDatabaseProvider;

  private final Provider<String> merchantTokenProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CheckoutIdStore> checkoutIdStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TransactionLedgerService> transactionLedgerServiceProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Res> resProvider;

  /**
   * Despite its name, this field holds a Provider of LedgerKeyProvider; get() calls it to obtain
   * the LedgerKeyProvider passed as the last argument.
   */
  private final Provider<LedgerKeyProvider> ledgerKeyProvider;

  public RealOrdersLedgerManager_Factory(
      Provider<CheckoutLedgerDatabase> checkoutLedgerDatabaseProvider,
      Provider<String> merchantTokenProvider, Provider<Clock> clockProvider,
      Provider<CheckoutIdStore> checkoutIdStoreProvider, Provider<Gson> gsonProvider,
      Provider<TransactionLedgerService> transactionLedgerServiceProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Res> resProvider,
      Provider<LedgerKeyProvider> ledgerKeyProvider) {
    this.checkoutLedgerDatabaseProvider = checkoutLedgerDatabaseProvider;
    this.merchantTokenProvider = merchantTokenProvider;
    this.clockProvider = clockProvider;
    this.checkoutIdStoreProvider = checkoutIdStoreProvider;
    this.gsonProvider = gsonProvider;
    this.transactionLedgerServiceProvider = transactionLedgerServiceProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.resProvider = resProvider;
    this.ledgerKeyProvider = ledgerKeyProvider;
  }

  @Override
  public RealOrdersLedgerManager get() {
    // Every call resolves all nine providers anew. A token or scheduler that changes between calls
    // is seen by managers built later, not by ones already built.
    return newInstance(checkoutLedgerDatabaseProvider.get(), merchantTokenProvider.get(), clockProvider.get(), checkoutIdStoreProvider.get(), gsonProvider.get(), transactionLedgerServiceProvider.get(), mainSchedulerProvider.get(), resProvider.get(), ledgerKeyProvider.get());
  }

  public static RealOrdersLedgerManager_Factory create(
      Provider<CheckoutLedgerDatabase> checkoutLedgerDatabaseProvider,
      Provider<String> merchantTokenProvider, Provider<Clock> clockProvider,
      Provider<CheckoutIdStore> checkoutIdStoreProvider, Provider<Gson> gsonProvider,
      Provider<TransactionLedgerService> transactionLedgerServiceProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Res> resProvider,
      Provider<LedgerKeyProvider> ledgerKeyProvider) {
    return new RealOrdersLedgerManager_Factory(checkoutLedgerDatabaseProvider, merchantTokenProvider, clockProvider, checkoutIdStoreProvider, gsonProvider, transactionLedgerServiceProvider, mainSchedulerProvider, resProvider, ledgerKeyProvider);
  }

  /**
   * Lets a manager be built from objects already in hand. The parameter order here must stay
   * aligned with both get() and the RealOrdersLedgerManager constructor.
   */
  public static RealOrdersLedgerManager newInstance(CheckoutLedgerDatabase checkoutLedgerDatabase,
      String merchantToken, Clock clock, CheckoutIdStore checkoutIdStore, Gson gson,
      TransactionLedgerService transactionLedgerService, Scheduler mainScheduler, Res res,
      LedgerKeyProvider ledgerKeyProvider) {
    return new RealOrdersLedgerManager(checkoutLedgerDatabase, merchantToken, clock, checkoutIdStore, gson, transactionLedgerService, mainScheduler, res, ledgerKeyProvider);
  }
}
