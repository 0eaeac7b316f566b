/*
 * Builds TenderPaymentWorkflowActionFactory instances for Dagger from fifteen javax.inject
 * providers, one for each argument of the TenderPaymentWorkflowActionFactory constructor. The
 * factory constructor and the static create method only store the providers. Each get() call pulls
 * one value from every provider, in parameter order, and hands them to newInstance, which calls
 * the constructor. Callers that already hold all fifteen dependencies can use newInstance directly
 * and skip the providers.
 */
package com.squareup.tenderpayment;

import android.content.res.Resources;

import com.squareup.cardreader.DippedCardTracker;
import com.squareup.checkoutflow.orderbillpaymentfork.PaymentProcessDecider;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.swipe.SwipeValidator;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.market.core.components.toasts.ToastService;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

public final class TenderPaymentWorkflowActionFactory_Factory implements Factory<TenderPaymentWorkflowActionFactory> {
  private final Provider<ChangeHudToaster> changeHudToasterProvider;

  /**
   * Supplies a TenderCompleter through its interface type; which implementation arrives depends on
   * how the binding is set up elsewhere, and this factory passes it on unchanged.
   */
  private final Provider<TenderCompleter> completerProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<PaymentProcessDecider> paymentProcessDeciderProvider;

  /**
   * Yields AccountStatusSettings; the value reaches newInstance as the parameter named settings.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<SwipeValidator> swipeValidatorProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<TenderOptionMap> tenderOptionMapProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Yields the Preference object itself, not a Boolean read from it, so the built object receives
   * the preference handle and the stored value is not read at injection time.
   */
  private final Provider<Preference<Boolean>> ecrEnabledProvider;

  private final Provider<ToastService> toastServiceProvider;

  /**
   * Android Resources passed through unchanged as the last constructor argument.
   */
  private final Provider<Resources> resourcesProvider;

  public TenderPaymentWorkflowActionFactory_Factory(
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<TenderCompleter> completerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<PaymentProcessDecider> paymentProcessDeciderProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<SwipeValidator> swipeValidatorProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderOptionMap> tenderOptionMapProvider,
      Provider<Transaction> transactionProvider, Provider<TutorialCore> tutorialCoreProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<Features> featuresProvider,
      Provider<Preference<Boolean>> ecrEnabledProvider,
      Provider<ToastService> toastServiceProvider, Provider<Resources> resourcesProvider) {
    // Assignments only; no provider is called, so creating the factory triggers no dependency
    // construction and a null provider is not noticed until get().
    this.changeHudToasterProvider = changeHudToasterProvider;
    this.completerProvider = completerProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.paymentProcessDeciderProvider = paymentProcessDeciderProvider;
    this.settingsProvider = settingsProvider;
    this.swipeValidatorProvider = swipeValidatorProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.tenderOptionMapProvider = tenderOptionMapProvider;
    this.transactionProvider = transactionProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.featuresProvider = featuresProvider;
    this.ecrEnabledProvider = ecrEnabledProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TenderPaymentWorkflowActionFactory get() {
    // Calls each of the fifteen providers once per get() and builds a new
    // TenderPaymentWorkflowActionFactory every time; whether the dependencies inside are fresh or
    // shared is decided by each provider's binding.
    return newInstance(changeHudToasterProvider.get(), completerProvider.get(), dippedCardTrackerProvider.get(), paymentProcessDeciderProvider.get(), settingsProvider.get(), swipeValidatorProvider.get(), tenderInEditProvider.get(), tenderOptionMapProvider.get(), transactionProvider.get(), tutorialCoreProvider.get(), x2SellerScreenRunnerProvider.get(), featuresProvider.get(), ecrEnabledProvider.get(), toastServiceProvider.get(), resourcesProvider.get());
  }

  public static TenderPaymentWorkflowActionFactory_Factory create(
      Provider<ChangeHudToaster> changeHudToasterProvider,
      Provider<TenderCompleter> completerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<PaymentProcessDecider> paymentProcessDeciderProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<SwipeValidator> swipeValidatorProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<TenderOptionMap> tenderOptionMapProvider,
      Provider<Transaction> transactionProvider, Provider<TutorialCore> tutorialCoreProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<Features> featuresProvider,
      Provider<Preference<Boolean>> ecrEnabledProvider,
      Provider<ToastService> toastServiceProvider, Provider<Resources> resourcesProvider) {
    // Same parameter order as the constructor with nothing added, so create and the constructor
    // are interchangeable.
    return new TenderPaymentWorkflowActionFactory_Factory(changeHudToasterProvider, completerProvider, dippedCardTrackerProvider, paymentProcessDeciderProvider, settingsProvider, swipeValidatorProvider, tenderInEditProvider, tenderOptionMapProvider, transactionProvider, tutorialCoreProvider, x2SellerScreenRunnerProvider, featuresProvider, ecrEnabledProvider, toastServiceProvider, resourcesProvider);
  }

  public static TenderPaymentWorkflowActionFactory newInstance(ChangeHudToaster changeHudToaster,
      TenderCompleter completer, DippedCardTracker dippedCardTracker,
      PaymentProcessDecider paymentProcessDecider, AccountStatusSettings settings,
      SwipeValidator swipeValidator, TenderInEdit tenderInEdit, TenderOptionMap tenderOptionMap,
      Transaction transaction, TutorialCore tutorialCore,
      MaybeX2SellerScreenRunner x2SellerScreenRunner, Features features,
      Preference<Boolean> ecrEnabled, ToastService toastService, Resources resources) {
    // Argument order must match the TenderPaymentWorkflowActionFactory constructor; adding or
    // reordering a dependency means editing this method, get(), create and the constructor
    // together.
    return new TenderPaymentWorkflowActionFactory(changeHudToaster, completer, dippedCardTracker, paymentProcessDecider, settings, swipeValidator, tenderInEdit, tenderOptionMap, transaction, tutorialCore, x2SellerScreenRunner, features, ecrEnabled, toastService, resources);
  }
}
