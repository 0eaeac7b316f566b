/*
 * Builds ConfigureItemDetailScreen.Presenter objects for Dagger. It keeps one javax.inject
 * Provider for each of the presenter's 39 constructor dependencies. The constructor or the static
 * create method stores those providers without resolving them. Each get() call then resolves them
 * and passes the results to newInstance, which calls the Presenter constructor with the arguments
 * in the same fixed order. The locale dependency is the one exception: its Provider itself is
 * forwarded, so the presenter decides when to read the Locale. newInstance can also be called
 * directly with ready-made objects, bypassing the providers entirely.
 */
package com.squareup.configure.item;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.event.PosEs2CdpLogger;
import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.cdx.barcodescanners.BarcodeScannerTracker;
import com.squareup.cogs.Cogs;
import com.squareup.configure.item.resource.ConfigureItemResourceHelper;
import com.squareup.connectivity.RxConnectivityMonitor;
import com.squareup.intermission.IntermissionHelper;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.permissions.EmployeePermissionEnforcer;
import com.squareup.prices.legacycart.LegacyRxPricingEngineApi;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.register.widgets.NohoDurationPickerRunner;
import com.squareup.resource.selection.ResourceAvailabilityFetcher;
import com.squareup.resource.selection.SelectedResourceFetcher;
import com.squareup.rstsettings.RestaurantsSettings;
import com.squareup.scales.ScaleFeature;
import com.squareup.scales.ScaleTracker;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.staff.assign.StaffColorProvider;
import com.squareup.subscription.SubscriptionIntegrationController;
import com.squareup.taxes.analytics.TaxEditAnalytics;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.inventory.AdjustInventoryConfiguration;
import com.squareup.uilatency.SquareInteractionEventSink;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Dagger's Factory interface extends Provider, so an instance of this class can be used anywhere a
 * Provider of the presenter is expected. Each get() produces a separate Presenter object rather
 * than caching one.
 */
public final class ConfigureItemDetailScreen_Presenter_Factory implements Factory<ConfigureItemDetailScreen.Presenter> {
  /**
   * Every provider field is final and assigned once in the constructor. None of them is read until
   * get() runs, so building the factory never touches the dependencies themselves.
   */
  private final Provider<ConfigureItemNavigator> navigatorProvider;

  private final Provider<ConfigureItemScopeRunner> scopeRunnerProvider;

  private final Provider<MarinActionBar> actionBarProvider;

  private final Provider<CurrencyCode> currencyProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  /**
   * Unlike the other fields, this provider is never resolved here. get() hands it as-is to
   * newInstance, whose locale parameter is typed Provider<Locale>. The Locale is therefore read
   * whenever the presenter asks for it, not fixed at the moment the presenter is built.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<Res> resProvider;

  private final Provider<EmployeePermissionEnforcer> employeePermissionEnforcerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PosEs2CdpLogger> posEs2CdpLoggerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<ScaleFeature> scaleFeatureProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<RestaurantsSettings> restaurantsSettingsProvider;

  private final Provider<ConfigureItemHost> hostProvider;

  private final Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<NohoDurationPickerRunner> durationPickerRunnerProvider;

  private final Provider<ConfigureItemDetailScreen.ItemAmountValidator> itemAmountValidatorProvider;

  private final Provider<RxConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<CatalogIntegrationController> catalogIntegrationControllerProvider;

  private final Provider<Cogs> cogsProvider;

  private final Provider<ConfigureItemResourceHelper> resourceHelperProvider;

  private final Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider;

  private final Provider<SelectedResourceFetcher> selectedResourceFetcherProvider;

  private final Provider<ScaleTracker> scaleTrackerProvider;

  private final Provider<IntermissionHelper> intermissionHelperProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider;

  private final Provider<LegacyRxPricingEngineApi> rxPricingEngineAPIProvider;

  private final Provider<TaxEditAnalytics> taxEditAnalyticsProvider;

  /**
   * The main and computation schedulers share the type Provider<Scheduler>. Only their parameter
   * position tells them apart in the constructor, create and newInstance. Swapping the two
   * arguments would still compile but would hand each scheduler to the other's role.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  /**
   * The field holds a Provider whose value is a StaffColorProvider. get() calls it once and passes
   * the resolved object to the presenter's staffColor parameter.
   */
  private final Provider<StaffColorProvider> staffColorProvider;

  private final Provider<SubscriptionIntegrationController> subscriptionIntegrationControllerProvider;

  private final Provider<AdjustInventoryConfiguration> adjustInventoryConfigurationProvider;

  private final Provider<ConfigureItemDetailScreen.SurchargeDisplayState> surchargeDisplayStateProvider;

  private final Provider<SquareInteractionEventSink> interactionEventSinkProvider;

  /**
   * Parameter order here must match create, which calls this constructor positionally. Several
   * parameters share a type, such as the two Scheduler providers, so a reordering would not always
   * be caught at compile time. The arguments are stored without any null checks, so a null
   * provider only fails later, when get() dereferences it.
   */
  public ConfigureItemDetailScreen_Presenter_Factory(
      Provider<ConfigureItemNavigator> navigatorProvider,
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<MarinActionBar> actionBarProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<EmployeePermissionEnforcer> employeePermissionEnforcerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PosEs2CdpLogger> posEs2CdpLoggerProvider,
      Provider<Features> featuresProvider,
      Provider<ScaleFeature> scaleFeatureProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<ConfigureItemHost> hostProvider,
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<NohoDurationPickerRunner> durationPickerRunnerProvider,
      Provider<ConfigureItemDetailScreen.ItemAmountValidator> itemAmountValidatorProvider,
      Provider<RxConnectivityMonitor> connectivityMonitorProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider,
      Provider<Cogs> cogsProvider,
      Provider<ConfigureItemResourceHelper> resourceHelperProvider,
      Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider,
      Provider<SelectedResourceFetcher> selectedResourceFetcherProvider,
      Provider<ScaleTracker> scaleTrackerProvider,
      Provider<IntermissionHelper> intermissionHelperProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider,
      Provider<LegacyRxPricingEngineApi> rxPricingEngineAPIProvider,
      Provider<TaxEditAnalytics> taxEditAnalyticsProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<StaffColorProvider> staffColorProvider,
      Provider<SubscriptionIntegrationController> subscriptionIntegrationControllerProvider,
      Provider<AdjustInventoryConfiguration> adjustInventoryConfigurationProvider,
      Provider<ConfigureItemDetailScreen.SurchargeDisplayState> surchargeDisplayStateProvider,
      Provider<SquareInteractionEventSink> interactionEventSinkProvider) {
    this.navigatorProvider = navigatorProvider;
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.actionBarProvider = actionBarProvider;
    this.currencyProvider = currencyProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.localeProvider = localeProvider;
    this.resProvider = resProvider;
    this.employeePermissionEnforcerProvider = employeePermissionEnforcerProvider;
    this.analyticsProvider = analyticsProvider;
    this.posEs2CdpLoggerProvider = posEs2CdpLoggerProvider;
    this.featuresProvider = featuresProvider;
    this.scaleFeatureProvider = scaleFeatureProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.restaurantsSettingsProvider = restaurantsSettingsProvider;
    this.hostProvider = hostProvider;
    this.barcodeScannerTrackerProvider = barcodeScannerTrackerProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.durationPickerRunnerProvider = durationPickerRunnerProvider;
    this.itemAmountValidatorProvider = itemAmountValidatorProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.catalogIntegrationControllerProvider = catalogIntegrationControllerProvider;
    this.cogsProvider = cogsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.resourceAvailabilityFetcherProvider = resourceAvailabilityFetcherProvider;
    this.selectedResourceFetcherProvider = selectedResourceFetcherProvider;
    this.scaleTrackerProvider = scaleTrackerProvider;
    this.intermissionHelperProvider = intermissionHelperProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.configureItemScreenEventNotifierProvider = configureItemScreenEventNotifierProvider;
    this.rxPricingEngineAPIProvider = rxPricingEngineAPIProvider;
    this.taxEditAnalyticsProvider = taxEditAnalyticsProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.staffColorProvider = staffColorProvider;
    this.subscriptionIntegrationControllerProvider = subscriptionIntegrationControllerProvider;
    this.adjustInventoryConfigurationProvider = adjustInventoryConfigurationProvider;
    this.surchargeDisplayStateProvider = surchargeDisplayStateProvider;
    this.interactionEventSinkProvider = interactionEventSinkProvider;
  }

  /**
   * Each call evaluates the providers' get() methods as arguments, from left to right in Java's
   * argument order, and builds a new Presenter from the results. Whether two presenters end up
   * sharing a dependency instance depends only on what each Provider returns on repeated calls. If
   * any provider throws, the exception propagates out of this method and no Presenter is
   * constructed.
   */
  @Override
  public ConfigureItemDetailScreen.Presenter get() {
    // Every provider is resolved except localeProvider, which is passed unresolved to match
    // newInstance's Provider<Locale> parameter. For example, the sixth argument is the
    // localeProvider object itself, while the fifth is perUnitFormatterProvider.get(). The
    // argument list must stay aligned position by position with newInstance's parameters.
    return newInstance(navigatorProvider.get(), scopeRunnerProvider.get(), actionBarProvider.get(), currencyProvider.get(), perUnitFormatterProvider.get(), localeProvider, resProvider.get(), employeePermissionEnforcerProvider.get(), analyticsProvider.get(), posEs2CdpLoggerProvider.get(), featuresProvider.get(), scaleFeatureProvider.get(), accountStatusSettingsProvider.get(), restaurantsSettingsProvider.get(), hostProvider.get(), barcodeScannerTrackerProvider.get(), durationFormatterProvider.get(), durationPickerRunnerProvider.get(), itemAmountValidatorProvider.get(), connectivityMonitorProvider.get(), catalogIntegrationControllerProvider.get(), cogsProvider.get(), resourceHelperProvider.get(), resourceAvailabilityFetcherProvider.get(), selectedResourceFetcherProvider.get(), scaleTrackerProvider.get(), intermissionHelperProvider.get(), employeeManagementProvider.get(), configureItemScreenEventNotifierProvider.get(), rxPricingEngineAPIProvider.get(), taxEditAnalyticsProvider.get(), mainSchedulerProvider.get(), computationSchedulerProvider.get(), tutorialCoreProvider.get(), staffColorProvider.get(), subscriptionIntegrationControllerProvider.get(), adjustInventoryConfigurationProvider.get(), surchargeDisplayStateProvider.get(), interactionEventSinkProvider.get());
  }

  /**
   * A static entry point with the same parameters and order as the constructor. It lets callers
   * obtain a factory without using the constructor directly.
   */
  public static ConfigureItemDetailScreen_Presenter_Factory create(
      Provider<ConfigureItemNavigator> navigatorProvider,
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<MarinActionBar> actionBarProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Locale> localeProvider,
      Provider<Res> resProvider,
      Provider<EmployeePermissionEnforcer> employeePermissionEnforcerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PosEs2CdpLogger> posEs2CdpLoggerProvider,
      Provider<Features> featuresProvider,
      Provider<ScaleFeature> scaleFeatureProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<RestaurantsSettings> restaurantsSettingsProvider,
      Provider<ConfigureItemHost> hostProvider,
      Provider<BarcodeScannerTracker> barcodeScannerTrackerProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<NohoDurationPickerRunner> durationPickerRunnerProvider,
      Provider<ConfigureItemDetailScreen.ItemAmountValidator> itemAmountValidatorProvider,
      Provider<RxConnectivityMonitor> connectivityMonitorProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider,
      Provider<Cogs> cogsProvider,
      Provider<ConfigureItemResourceHelper> resourceHelperProvider,
      Provider<ResourceAvailabilityFetcher> resourceAvailabilityFetcherProvider,
      Provider<SelectedResourceFetcher> selectedResourceFetcherProvider,
      Provider<ScaleTracker> scaleTrackerProvider,
      Provider<IntermissionHelper> intermissionHelperProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider,
      Provider<LegacyRxPricingEngineApi> rxPricingEngineAPIProvider,
      Provider<TaxEditAnalytics> taxEditAnalyticsProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<StaffColorProvider> staffColorProvider,
      Provider<SubscriptionIntegrationController> subscriptionIntegrationControllerProvider,
      Provider<AdjustInventoryConfiguration> adjustInventoryConfigurationProvider,
      Provider<ConfigureItemDetailScreen.SurchargeDisplayState> surchargeDisplayStateProvider,
      Provider<SquareInteractionEventSink> interactionEventSinkProvider) {
    // Forwards all 39 providers positionally to the constructor, unchanged and unresolved. The
    // argument order here must track the constructor's parameter order exactly.
    return new ConfigureItemDetailScreen_Presenter_Factory(navigatorProvider, scopeRunnerProvider, actionBarProvider, currencyProvider, perUnitFormatterProvider, localeProvider, resProvider, employeePermissionEnforcerProvider, analyticsProvider, posEs2CdpLoggerProvider, featuresProvider, scaleFeatureProvider, accountStatusSettingsProvider, restaurantsSettingsProvider, hostProvider, barcodeScannerTrackerProvider, durationFormatterProvider, durationPickerRunnerProvider, itemAmountValidatorProvider, connectivityMonitorProvider, catalogIntegrationControllerProvider, cogsProvider, resourceHelperProvider, resourceAvailabilityFetcherProvider, selectedResourceFetcherProvider, scaleTrackerProvider, intermissionHelperProvider, employeeManagementProvider, configureItemScreenEventNotifierProvider, rxPricingEngineAPIProvider, taxEditAnalyticsProvider, mainSchedulerProvider, computationSchedulerProvider, tutorialCoreProvider, staffColorProvider, subscriptionIntegrationControllerProvider, adjustInventoryConfigurationProvider, surchargeDisplayStateProvider, interactionEventSinkProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, without any Provider indirection
   * except for locale. This lets code outside get() create a Presenter directly, for example with
   * hand-built dependencies. The parameter order mirrors the Presenter constructor that it
   * delegates to.
   */
  public static ConfigureItemDetailScreen.Presenter newInstance(ConfigureItemNavigator navigator,
      ConfigureItemScopeRunner scopeRunner, MarinActionBar actionBar, CurrencyCode currency,
      PerUnitFormatter perUnitFormatter, Provider<Locale> locale, Res res,
      EmployeePermissionEnforcer employeePermissionEnforcer, Analytics analytics,
      PosEs2CdpLogger posEs2CdpLogger, Features features, ScaleFeature scaleFeature,
      AccountStatusSettings accountStatusSettings, RestaurantsSettings restaurantsSettings,
      ConfigureItemHost host, BarcodeScannerTracker barcodeScannerTracker,
      DurationFormatter durationFormatter, NohoDurationPickerRunner durationPickerRunner,
      ConfigureItemDetailScreen.ItemAmountValidator itemAmountValidator, RxConnectivityMonitor connectivityMonitor,
      CatalogIntegrationController catalogIntegrationController, Cogs cogs,
      ConfigureItemResourceHelper resourceHelper,
      ResourceAvailabilityFetcher resourceAvailabilityFetcher,
      SelectedResourceFetcher selectedResourceFetcher, ScaleTracker scaleTracker,
      IntermissionHelper intermissionHelper, EmployeeManagement employeeManagement,
      ConfigureItemScreenEventNotifier configureItemScreenEventNotifier,
      LegacyRxPricingEngineApi rxPricingEngineAPI, TaxEditAnalytics taxEditAnalytics,
      Scheduler mainScheduler, Scheduler computationScheduler, TutorialCore tutorialCore,
      StaffColorProvider staffColor,
      SubscriptionIntegrationController subscriptionIntegrationController,
      AdjustInventoryConfiguration adjustInventoryConfiguration,
      ConfigureItemDetailScreen.SurchargeDisplayState surchargeDisplayState, SquareInteractionEventSink interactionEventSink) {
    // Passes every argument straight through, in the same order, to the Presenter constructor,
    // without checking, copying or transforming any of them. Any validation of these values is
    // left to the Presenter constructor.
    return new ConfigureItemDetailScreen.Presenter(navigator, scopeRunner, actionBar, currency, perUnitFormatter, locale, res, employeePermissionEnforcer, analytics, posEs2CdpLogger, features, scaleFeature, accountStatusSettings, restaurantsSettings, host, barcodeScannerTracker, durationFormatter, durationPickerRunner, itemAmountValidator, connectivityMonitor, catalogIntegrationController, cogs, resourceHelper, resourceAvailabilityFetcher, selectedResourceFetcher, scaleTracker, intermissionHelper, employeeManagement, configureItemScreenEventNotifier, rxPricingEngineAPI, taxEditAnalytics, mainScheduler, computationScheduler, tutorialCore, staffColor, subscriptionIntegrationController, adjustInventoryConfiguration, surchargeDisplayState, interactionEventSink);
  }
}
