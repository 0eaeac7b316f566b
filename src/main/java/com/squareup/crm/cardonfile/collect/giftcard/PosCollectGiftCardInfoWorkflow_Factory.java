/*
 * Supplies PosCollectGiftCardInfoWorkflow to Dagger from eight providers covering network, reader,
 * validation, toast, analytics, accessibility and country-code collaborators. create() or the
 * constructor stores the providers without resolving them. get() resolves every one and passes the
 * values to newInstance(), the only place in this factory where the workflow constructor is
 * called. Each value reaches the right constructor slot only because the field order, the get()
 * argument order and the newInstance() parameter order line up.
 */
package com.squareup.crm.cardonfile.collect.giftcard;

import com.squareup.crm.analytics.DirectoryViewAnalytics;
import com.squareup.crm.cardonfile.collect.CardInfoValidator;
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReaderWorkflow;
import com.squareup.crm.cardonfile.network.CardOnFileNetworkWorkflow;
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings;
import com.squareup.ui.market.core.components.toasts.ToastService;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosCollectGiftCardInfoWorkflow_Factory
    implements Factory<PosCollectGiftCardInfoWorkflow> {
  /**
   * Only the provider is held; the network workflow itself is fetched from it on each get().
   */
  private final Provider<CardOnFileNetworkWorkflow> cardOnFileNetworkWorkflowProvider;

  private final Provider<CollectPaymentMethodReaderWorkflow> paymentMethodReaderWorkflowProvider;

  private final Provider<ToastService> toastServiceProvider;

  private final Provider<CardInfoValidator> cardInfoValidatorProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<DirectoryViewAnalytics> directoryViewAnalyticsProvider;

  private final Provider<CrmPiiAccessibilitySettings> accessibilitySettingsProvider;

  /**
   * Holds a provider of MerchantCountryCodeProvider. newInstance() passes on the object it yields,
   * not a value read from that object.
   */
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  public PosCollectGiftCardInfoWorkflow_Factory(
      Provider<CardOnFileNetworkWorkflow> cardOnFileNetworkWorkflowProvider,
      Provider<CollectPaymentMethodReaderWorkflow> paymentMethodReaderWorkflowProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<CardInfoValidator> cardInfoValidatorProvider, Provider<Unique> uniqueProvider,
      Provider<DirectoryViewAnalytics> directoryViewAnalyticsProvider,
      Provider<CrmPiiAccessibilitySettings> accessibilitySettingsProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    // Each provider is stored as given with no null check, so a null provider fails only when
    // get() calls it.
    this.cardOnFileNetworkWorkflowProvider = cardOnFileNetworkWorkflowProvider;
    this.paymentMethodReaderWorkflowProvider = paymentMethodReaderWorkflowProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.cardInfoValidatorProvider = cardInfoValidatorProvider;
    this.uniqueProvider = uniqueProvider;
    this.directoryViewAnalyticsProvider = directoryViewAnalyticsProvider;
    this.accessibilitySettingsProvider = accessibilitySettingsProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  @Override
  public PosCollectGiftCardInfoWorkflow get() {
    // All eight providers are asked once per call, left to right as Java evaluates arguments. A
    // throw from any of them aborts the call before the workflow is constructed. Every successful
    // call builds a new workflow.
    return newInstance(cardOnFileNetworkWorkflowProvider.get(), paymentMethodReaderWorkflowProvider.get(), toastServiceProvider.get(), cardInfoValidatorProvider.get(), uniqueProvider.get(), directoryViewAnalyticsProvider.get(), accessibilitySettingsProvider.get(), merchantCountryCodeProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; it takes the providers in the same order.
   */
  public static PosCollectGiftCardInfoWorkflow_Factory create(
      Provider<CardOnFileNetworkWorkflow> cardOnFileNetworkWorkflowProvider,
      Provider<CollectPaymentMethodReaderWorkflow> paymentMethodReaderWorkflowProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<CardInfoValidator> cardInfoValidatorProvider, Provider<Unique> uniqueProvider,
      Provider<DirectoryViewAnalytics> directoryViewAnalyticsProvider,
      Provider<CrmPiiAccessibilitySettings> accessibilitySettingsProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    return new PosCollectGiftCardInfoWorkflow_Factory(cardOnFileNetworkWorkflowProvider, paymentMethodReaderWorkflowProvider, toastServiceProvider, cardInfoValidatorProvider, uniqueProvider, directoryViewAnalyticsProvider, accessibilitySettingsProvider, merchantCountryCodeProvider);
  }

  /**
   * Builds the workflow from already-resolved collaborators, so callers that hold the objects
   * themselves need no providers.
   */
  public static PosCollectGiftCardInfoWorkflow newInstance(
      CardOnFileNetworkWorkflow cardOnFileNetworkWorkflow,
      CollectPaymentMethodReaderWorkflow paymentMethodReaderWorkflow, ToastService toastService,
      CardInfoValidator cardInfoValidator, Unique unique,
      DirectoryViewAnalytics directoryViewAnalytics,
      CrmPiiAccessibilitySettings accessibilitySettings,
      MerchantCountryCodeProvider merchantCountryCode) {
    return new PosCollectGiftCardInfoWorkflow(cardOnFileNetworkWorkflow, paymentMethodReaderWorkflow, toastService, cardInfoValidator, unique, directoryViewAnalytics, accessibilitySettings, merchantCountryCode);
  }
}
