/*
 * Dagger factory that builds a RealReaderTenderPaymentWorkflow from six injected providers. The
 * constructor only stores the providers and resolves nothing. Each get() resolves five of them and
 * hands those, plus one provider left unresolved, to newInstance, so every call yields a fresh
 * workflow. create() wraps providers in a new factory, and newInstance() calls the workflow
 * constructor directly, without needing Dagger.
 */
package com.squareup.readertenderpayment;

import com.squareup.checkoutflow.core.orderpayment.ReaderStateWorkflow;
import com.squareup.externalpayments.paywithcashapp.state.PayWithCashStateProvider;
import com.squareup.ui.main.errors.PaymentInputHandler;
import com.squareup.util.ForegroundActivityProvider;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealReaderTenderPaymentWorkflow_Factory implements Factory<RealReaderTenderPaymentWorkflow> {
  /**
   * Passed on as a Provider rather than resolved, so the workflow itself decides when, and how
   * often, a PaymentInputHandler is obtained.
   */
  private final Provider<PaymentInputHandler> paymentInputHandlerProvider;

  private final Provider<ReaderStateWorkflow> readerStateWorkflowProvider;

  private final Provider<ForegroundActivityProvider> foregroundActivityProvider;

  private final Provider<ReaderSessionIdGenerator> readerSessionIdGeneratorProvider;

  private final Provider<PayWithCashStateProvider> payWithCashStateProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  public RealReaderTenderPaymentWorkflow_Factory(
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<ReaderStateWorkflow> readerStateWorkflowProvider,
      Provider<ForegroundActivityProvider> foregroundActivityProvider,
      Provider<ReaderSessionIdGenerator> readerSessionIdGeneratorProvider,
      Provider<PayWithCashStateProvider> payWithCashStateProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    this.paymentInputHandlerProvider = paymentInputHandlerProvider;
    this.readerStateWorkflowProvider = readerStateWorkflowProvider;
    this.foregroundActivityProvider = foregroundActivityProvider;
    this.readerSessionIdGeneratorProvider = readerSessionIdGeneratorProvider;
    this.payWithCashStateProvider = payWithCashStateProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
  }

  @Override
  public RealReaderTenderPaymentWorkflow get() {
    // Argument order matches the workflow constructor. Only paymentInputHandlerProvider goes in
    // unresolved; each of the other five providers is called once per get(), so any scoping comes
    // from those providers and not from this factory.
    return newInstance(paymentInputHandlerProvider, readerStateWorkflowProvider.get(), foregroundActivityProvider.get(), readerSessionIdGeneratorProvider.get(), payWithCashStateProvider.get(), x2SellerScreenRunnerProvider.get());
  }

  public static RealReaderTenderPaymentWorkflow_Factory create(
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      Provider<ReaderStateWorkflow> readerStateWorkflowProvider,
      Provider<ForegroundActivityProvider> foregroundActivityProvider,
      Provider<ReaderSessionIdGenerator> readerSessionIdGeneratorProvider,
      Provider<PayWithCashStateProvider> payWithCashStateProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    return new RealReaderTenderPaymentWorkflow_Factory(paymentInputHandlerProvider, readerStateWorkflowProvider, foregroundActivityProvider, readerSessionIdGeneratorProvider, payWithCashStateProvider, x2SellerScreenRunnerProvider);
  }

  /**
   * Takes the first dependency as a Provider and the rest as resolved instances, mirroring what
   * get() passes, so callers outside Dagger must supply that one dependency as a Provider.
   */
  public static RealReaderTenderPaymentWorkflow newInstance(
      Provider<PaymentInputHandler> paymentInputHandlerProvider,
      ReaderStateWorkflow readerStateWorkflow,
      ForegroundActivityProvider foregroundActivityProvider,
      ReaderSessionIdGenerator readerSessionIdGenerator,
      PayWithCashStateProvider payWithCashStateProvider,
      MaybeX2SellerScreenRunner x2SellerScreenRunner) {
    return new RealReaderTenderPaymentWorkflow(paymentInputHandlerProvider, readerStateWorkflow, foregroundActivityProvider, readerSessionIdGenerator, payWithCashStateProvider, x2SellerScreenRunner);
  }
}
