/*
 * Dagger factory for RetryTenderPresenter. It holds one Provider per injected constructor
 * argument. Each get() pulls a value from every provider and hands them to newInstance, which
 * calls the presenter's package-private constructor. The static create method and the public
 * constructor are equivalent ways to build the factory. billPayment has no provider because the
 * presenter derives it from the Transaction.
 */
package com.squareup.ui.buyer.retry;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.giftcard.GiftCards;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.Transaction;
import com.squareup.storeandforward.OfflineModeButtonDataProvider;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryTenderPresenter_Factory implements Factory<RetryTenderPresenter> {
  private final Provider<Transaction> transactionProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<StoreAndForwardAnalytics> analyticsProvider;

  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;

  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;

  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  /**
   * Whatever strategy this binding yields determines the flow behaviour of each presenter built
   * here.
   */
  private final Provider<RetryTenderPresenter.RetryTenderStrategy> strategyProvider;

  private final Provider<GiftCards> giftcardsProvider;

  private final Provider<OfflineModeButtonDataProvider> offlineModeButtonDataProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public RetryTenderPresenter_Factory(Provider<Transaction> transactionProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<RetryTenderPresenter.RetryTenderStrategy> strategyProvider,
      Provider<GiftCards> giftcardsProvider,
      Provider<OfflineModeButtonDataProvider> offlineModeButtonDataProvider) {
    this.transactionProvider = transactionProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.analyticsProvider = analyticsProvider;
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
    this.strategyProvider = strategyProvider;
    this.giftcardsProvider = giftcardsProvider;
    this.offlineModeButtonDataProvider = offlineModeButtonDataProvider;
  }

  @Override
  public RetryTenderPresenter get() {
    // Arguments follow the constructor's order, with the strategy seventh and gift cards eighth.
    // Because all nine parameter types differ, a misordered argument fails to compile rather than
    // being wired wrongly. Each call builds a new presenter, since nothing here caches the result.
    return newInstance(transactionProvider.get(), offlineModeMonitorProvider.get(), analyticsProvider.get(), buyerScopeRunnerProvider.get(), emvDipScreenHandlerProvider.get(), buyerAmountTextProvider.get(), strategyProvider.get(), giftcardsProvider.get(), offlineModeButtonDataProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same nine providers.
   */
  public static RetryTenderPresenter_Factory create(Provider<Transaction> transactionProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider,
      Provider<RetryTenderPresenter.RetryTenderStrategy> strategyProvider,
      Provider<GiftCards> giftcardsProvider,
      Provider<OfflineModeButtonDataProvider> offlineModeButtonDataProvider) {
    return new RetryTenderPresenter_Factory(transactionProvider, offlineModeMonitorProvider, analyticsProvider, buyerScopeRunnerProvider, emvDipScreenHandlerProvider, buyerAmountTextProvider, strategyProvider, giftcardsProvider, offlineModeButtonDataProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers; it lives
   * in the same package so it can reach the non-public constructor.
   */
  public static RetryTenderPresenter newInstance(Transaction transaction,
      OfflineModeMonitor offlineModeMonitor, StoreAndForwardAnalytics analytics,
      BuyerScopeRunner buyerScopeRunner, EmvDipScreenHandler emvDipScreenHandler,
      BuyerAmountTextProvider buyerAmountTextProvider,
      RetryTenderPresenter.RetryTenderStrategy strategy, GiftCards giftCards,
      OfflineModeButtonDataProvider offlineModeButtonDataProvider) {
    return new RetryTenderPresenter(transaction, offlineModeMonitor, analytics, buyerScopeRunner, emvDipScreenHandler, buyerAmountTextProvider, strategy, giftCards, offlineModeButtonDataProvider);
  }
}
