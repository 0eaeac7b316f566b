/*
 * Supplies TransactionCheckoutFlowSideEffects through Dagger's Factory contract from eight
 * providers. They cover card readers, tender starting, the current transaction, cardholder name
 * fetching, API transactions, payment-processing events, invoices and the main container. The
 * constructor only stores the providers; get() resolves all eight and passes them to newInstance,
 * which calls the constructor. create() wraps providers into a factory for a graph, while
 * newInstance serves callers that already hold the dependencies.
 */
package com.squareup.checkout.sideeffects;

import com.squareup.api.ApiTransactionController;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.invoices.applet.InvoicesAppletRunner;
import com.squareup.payment.Transaction;
import com.squareup.ui.buyer.emv.CardholderNameProcessor;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.tender.TenderStarter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionCheckoutFlowSideEffects_Factory implements Factory<TransactionCheckoutFlowSideEffects> {
  /**
   * Each provider field stays unresolved until get(), so building the factory fetches nothing.
   */
  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<Transaction> transactionProvider;

  /**
   * Typed as the nested NameFetchInfo of CardholderNameProcessor, not the processor itself.
   */
  private final Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider;

  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider;

  private final Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider;

  /**
   * Named for the main container but typed PosContainer; it fills the last constructor position.
   */
  private final Provider<PosContainer> mainContainerProvider;

  public TransactionCheckoutFlowSideEffects_Factory(
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<PosContainer> mainContainerProvider) {
    // Plain assignments only; no provider is checked or invoked here.
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.transactionProvider = transactionProvider;
    this.nameFetchInfoProvider = nameFetchInfoProvider;
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.paymentProcessingEventSinkProvider = paymentProcessingEventSinkProvider;
    this.invoicesAppletRunnerProvider = invoicesAppletRunnerProvider;
    this.mainContainerProvider = mainContainerProvider;
  }

  @Override
  public TransactionCheckoutFlowSideEffects get() {
    // Calls each provider once per get(), in declaration order, and builds a new side-effects
    // object every time; whether the resolved dependencies are shared depends on their bindings.
    return newInstance(
        cardReaderHubProvider.get(),
        tenderStarterProvider.get(),
        transactionProvider.get(),
        nameFetchInfoProvider.get(),
        apiTransactionControllerProvider.get(),
        paymentProcessingEventSinkProvider.get(),
        invoicesAppletRunnerProvider.get(),
        mainContainerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same providers in the same order.
   */
  public static TransactionCheckoutFlowSideEffects_Factory create(
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<Transaction> transactionProvider,
      Provider<CardholderNameProcessor.NameFetchInfo> nameFetchInfoProvider,
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<PaymentProcessingEventSink> paymentProcessingEventSinkProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<PosContainer> mainContainerProvider) {
    return new TransactionCheckoutFlowSideEffects_Factory(
        cardReaderHubProvider,
        tenderStarterProvider,
        transactionProvider,
        nameFetchInfoProvider,
        apiTransactionControllerProvider,
        paymentProcessingEventSinkProvider,
        invoicesAppletRunnerProvider,
        mainContainerProvider);
  }

  /**
   * Argument order mirrors the TransactionCheckoutFlowSideEffects constructor; get() funnels
   * through here, so both paths build the object the same way.
   */
  public static TransactionCheckoutFlowSideEffects newInstance(
      CardReaderHub cardReaderHub,
      TenderStarter tenderStarter,
      Transaction transaction,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo,
      ApiTransactionController apiTransactionController,
      PaymentProcessingEventSink paymentProcessingEventSink,
      InvoicesAppletRunner invoicesAppletRunner,
      PosContainer mainContainer) {
    return new TransactionCheckoutFlowSideEffects(
        cardReaderHub,
        tenderStarter,
        transaction,
        nameFetchInfo,
        apiTransactionController,
        paymentProcessingEventSink,
        invoicesAppletRunner,
        mainContainer);
  }
}
