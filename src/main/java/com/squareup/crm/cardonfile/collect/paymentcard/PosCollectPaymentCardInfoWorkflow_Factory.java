/*
 * Supplies PosCollectPaymentCardInfoWorkflow to Dagger from ten providers. These are the network,
 * reader, toast, validator, analytics, country-code and accessibility collaborators the gift-card
 * factory also takes, plus a BrowserLauncher, a CurrentTime and Features, but no Unique. create()
 * or the constructor stores the providers, and get() resolves all ten and passes them to
 * newInstance(), which calls the workflow constructor. The fields, the get() arguments and the
 * newInstance() parameters follow the constructor's parameter list. That list ends with the
 * country-code provider and then the accessibility setting, the reverse of the gift-card factory's
 * order.
 */
package com.squareup.crm.cardonfile.collect.paymentcard;

import com.squareup.browserlauncher.BrowserLauncher;
import com.squareup.crm.analytics.DirectoryViewAnalytics;
import com.squareup.crm.cardonfile.collect.CardInfoValidator;
import com.squareup.crm.cardonfile.collect.reader.CollectPaymentMethodReaderWorkflow;
import com.squareup.crm.cardonfile.network.CardOnFileNetworkWorkflow;
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings;
import com.squareup.settings.server.Features;
import com.squareup.time.CurrentTime;
import com.squareup.ui.market.core.components.toasts.ToastService;
import com.squareup.user.MerchantCountryCodeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosCollectPaymentCardInfoWorkflow_Factory
    implements Factory<PosCollectPaymentCardInfoWorkflow> {
  private final Provider<CardOnFileNetworkWorkflow> cardOnFileNetworkWorkflowProvider;

  private final Provider<CollectPaymentMethodReaderWorkflow> paymentMethodReaderWorkflowProvider;

  private final Provider<ToastService> toastServiceProvider;

  /**
   * Provider of a BrowserLauncher, a collaborator the gift-card factory does not take.
   */
  private final Provider<BrowserLauncher> browserLauncherProvider;

  private final Provider<CardInfoValidator> cardInfoValidatorProvider;

  /**
   * Supplies the CurrentTime collaborator; like the others, it is fetched only when get() runs,
   * not when the factory is created.
   */
  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<DirectoryViewAnalytics> directoryViewAnalyticsProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Holds a provider whose product is itself a MerchantCountryCodeProvider; newInstance() passes
   * that object on as merchantCountryCode.
   */
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  private final Provider<CrmPiiAccessibilitySettings> accessibilitySettingProvider;

  public PosCollectPaymentCardInfoWorkflow_Factory(
      Provider<CardOnFileNetworkWorkflow> cardOnFileNetworkWorkflowProvider,
      Provider<CollectPaymentMethodReaderWorkflow> paymentMethodReaderWorkflowProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<CardInfoValidator> cardInfoValidatorProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<DirectoryViewAnalytics> directoryViewAnalyticsProvider,
      Provider<Features> featuresProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<CrmPiiAccessibilitySettings> accessibilitySettingProvider) {
    // Providers are stored as given with no null check, so a null one surfaces as an exception
    // only when get() calls it.
    this.cardOnFileNetworkWorkflowProvider = cardOnFileNetworkWorkflowProvider;
    this.paymentMethodReaderWorkflowProvider = paymentMethodReaderWorkflowProvider;
    this.toastServiceProvider = toastServiceProvider;
    this.browserLauncherProvider = browserLauncherProvider;
    this.cardInfoValidatorProvider = cardInfoValidatorProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.directoryViewAnalyticsProvider = directoryViewAnalyticsProvider;
    this.featuresProvider = featuresProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
    this.accessibilitySettingProvider = accessibilitySettingProvider;
  }

  @Override
  public PosCollectPaymentCardInfoWorkflow get() {
    // Ten provider lookups per call, left to right as Java evaluates arguments. The first one that
    // throws ends the call and no workflow is built. Each successful call returns a new workflow.
    return newInstance(cardOnFileNetworkWorkflowProvider.get(), paymentMethodReaderWorkflowProvider.get(), toastServiceProvider.get(), browserLauncherProvider.get(), cardInfoValidatorProvider.get(), currentTimeProvider.get(), directoryViewAnalyticsProvider.get(), featuresProvider.get(), merchantCountryCodeProvider.get(), accessibilitySettingProvider.get());
  }

  /**
   * Same result as the public constructor, taking the providers in the same order.
   */
  public static PosCollectPaymentCardInfoWorkflow_Factory create(
      Provider<CardOnFileNetworkWorkflow> cardOnFileNetworkWorkflowProvider,
      Provider<CollectPaymentMethodReaderWorkflow> paymentMethodReaderWorkflowProvider,
      Provider<ToastService> toastServiceProvider,
      Provider<BrowserLauncher> browserLauncherProvider,
      Provider<CardInfoValidator> cardInfoValidatorProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<DirectoryViewAnalytics> directoryViewAnalyticsProvider,
      Provider<Features> featuresProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<CrmPiiAccessibilitySettings> accessibilitySettingProvider) {
    return new PosCollectPaymentCardInfoWorkflow_Factory(cardOnFileNetworkWorkflowProvider, paymentMethodReaderWorkflowProvider, toastServiceProvider, browserLauncherProvider, cardInfoValidatorProvider, currentTimeProvider, directoryViewAnalyticsProvider, featuresProvider, merchantCountryCodeProvider, accessibilitySettingProvider);
  }

  /**
   * Builds the workflow straight from already-resolved collaborators, bypassing the providers.
   */
  public static PosCollectPaymentCardInfoWorkflow newInstance(
      CardOnFileNetworkWorkflow cardOnFileNetworkWorkflow,
      CollectPaymentMethodReaderWorkflow paymentMethodReaderWorkflow, ToastService toastService,
      BrowserLauncher browserLauncher, CardInfoValidator cardInfoValidator,
      CurrentTime currentTime, DirectoryViewAnalytics directoryViewAnalytics, Features features,
      MerchantCountryCodeProvider merchantCountryCode,
      CrmPiiAccessibilitySettings accessibilitySetting) {
    return new PosCollectPaymentCardInfoWorkflow(cardOnFileNetworkWorkflow, paymentMethodReaderWorkflow, toastService, browserLauncher, cardInfoValidator, currentTime, directoryViewAnalytics, features, merchantCountryCode, accessibilitySetting);
  }
}
