/*
 * Builds RealTransaction objects for Dagger's object graph by implementing Dagger's Factory
 * interface over a fixed set of javax.inject Providers. The constructor and create only store
 * those providers, and nothing is resolved until get is called. get then asks every stored
 * provider for its current value and passes the results, in one fixed order, to newInstance.
 * newInstance forwards them by position to RealTransaction's constructor. Callers that already
 * hold the concrete dependencies can skip the providers and call newInstance directly. The only
 * state is the final provider fields, so one factory instance can serve repeated get calls.
 */
package com.squareup.payment;

import com.squareup.BundleKey;
import com.squareup.analytics.Analytics;
import com.squareup.badbus.BadEventSink;
import com.squareup.checkout.Tax;
import com.squareup.checkoutflow.settings.signaturereceipt.SignatureSettingsProvider;
import com.squareup.checkoutflow.settings.tip.TipSettings;
import com.squareup.checkoutflow.settings.tip.TipSettingsProvider;
import com.squareup.cogs.Cogs;
import com.squareup.coursemanagementsettings.CourseManagementSettings;
import com.squareup.log.tickets.OpenTicketsLogger;
import com.squareup.openorders.OpenOrdersSettings;
import com.squareup.payment.v2.OrderSettings;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.prices.adjuster.analytics.AdjusterAnalytics;
import com.squareup.protos.client.bills.DefaultEmployeeAttributionResolver;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.shared.catalog.data.models.CatalogModelCategoryFactory;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider;
import com.squareup.surcharge.service.AutoCardSurchargeService;
import com.squareup.taxes.analytics.TaxEditAnalytics;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.tickets.Tickets;
import com.squareup.ui.main.DiningOptionCache;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.util.Res;
import com.squareup.voidcomp.VoidCompSettings;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Each field wraps one RealTransaction constructor argument in a Provider, so the dependency is
 * looked up at get time rather than when this factory is built. A field's position in the get call
 * must match the position of its parameter in newInstance.
 */
public final class RealTransaction_Factory implements Factory<RealTransaction> {
  /**
   * Supplies a BundleKey typed for RealOrder, not the order itself, and RealTransaction receives
   * only that key; the other BundleKey providers below work the same way.
   */
  private final Provider<BundleKey<RealOrder>> orderKeyProvider;

  /**
   * Key typed for a map from String to Tax, passed through as nextTaxesKey.
   */
  private final Provider<BundleKey<Map<String, Tax>>> nextTaxesKeyProvider;

  /**
   * Key typed for a list of OrderTaxRule, passed through as nextTaxRulesKey.
   */
  private final Provider<BundleKey<List<OrderTaxRule>>> nextTaxRulesKeyProvider;

  /**
   * Key typed for a list of CatalogDiscount, passed through as nextDiscountsKey; it is the last of
   * the four keys that open every argument list in this class.
   */
  private final Provider<BundleKey<List<CatalogDiscount>>> nextDiscountsKeyProvider;

  /**
   * The field and parameter names differ from the type: this yields a BadEventSink, which
   * RealTransaction receives as bus.
   */
  private final Provider<BadEventSink> busProvider;

  /**
   * Yields a CurrencyCode value, passed on as currencyCode.
   */
  private final Provider<CurrencyCode> currencyProvider;

  /**
   * The only dependency typed as a plain String; its value is passed on unchanged as userId.
   */
  private final Provider<String> userIdProvider;

  /**
   * Named settingsProvider but yields AccountStatusSettings, passed as settings; it is separate
   * from the other settings-typed providers in this class.
   */
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<CourseManagementSettings> courseManagementSettingsProvider;

  /**
   * Yields an object of type BillPayment.Factory rather than a BillPayment; what it builds and
   * when is left to RealTransaction. InvoicePayment.Factory below is passed the same way.
   */
  private final Provider<BillPayment.Factory> billPaymentFactoryProvider;

  private final Provider<InvoicePayment.Factory> invoicePaymentFactoryProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  private final Provider<Tickets> ticketsProvider;

  private final Provider<Res> resProvider;

  private final Provider<OpenTicketsLogger> ticketsLoggerProvider;

  private final Provider<DiningOptionCache> diningOptionCacheProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  /**
   * Distinct from tipSettingsProvider below: this one yields a BundleKey typed for TipSettings,
   * while that one yields a TipSettingsProvider object, and each goes to its own constructor
   * position.
   */
  private final Provider<BundleKey<TipSettings>> tipSettingsKeyProvider;

  private final Provider<RetrofitQueue> retrofitQueueProvider;

  private final Provider<AvailablePricingCatalogObjectsStore> availablePricingCatalogObjectsStoreProvider;

  /**
   * Yields the ThreadEnforcer that RealTransaction receives as mainThreadEnforcer; get itself
   * performs no thread check and runs on whatever thread calls it.
   */
  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  /**
   * Another factory-typed dependency: a PaymentFlowTaskProvider.Factory is supplied, not a
   * PaymentFlowTaskProvider.
   */
  private final Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CatalogModelCategoryFactory> categoryFactoryProvider;

  /**
   * A Provider of a SignatureSettingsProvider; the field name drops one "Provider", so calling get
   * on it returns the SignatureSettingsProvider object itself. tipSettingsProvider and
   * storeAndForwardSettingsProvider follow the same naming.
   */
  private final Provider<SignatureSettingsProvider> signatureSettingsProvider;

  private final Provider<TipSettingsProvider> tipSettingsProvider;

  private final Provider<StoreAndForwardSettingsProvider> storeAndForwardSettingsProvider;

  /**
   * Yields a CustomAmountItemBuilder object rather than a factory, so each RealTransaction built
   * through get receives whatever instance this provider returns at that moment.
   */
  private final Provider<CustomAmountItemBuilder> customAmountItemBuilderProvider;

  private final Provider<DefaultEmployeeAttributionResolver> defaultEmployeeAttributionResolverProvider;

  private final Provider<OrderSettings> orderSettingsProvider;

  private final Provider<Cogs> cogsProvider;

  private final Provider<AutoCardSurchargeService> autoCardSurchargeServiceProvider;

  private final Provider<AdjusterAnalytics> adjusterAnalyticsProvider;

  private final Provider<TaxEditAnalytics> taxEditAnalyticsProvider;

  private final Provider<OrderFactory> orderFactoryProvider;

  /**
   * Yields OpenOrdersSettings, passed as openOrderSettings; it is the final argument in every
   * argument list in this class.
   */
  private final Provider<OpenOrdersSettings> openOrderSettingsProvider;

  /**
   * Stores each provider without calling it, so building this factory creates no dependencies and
   * cannot fail on a missing value. A null provider would only show up as a NullPointerException
   * inside get.
   */
  public RealTransaction_Factory(Provider<BundleKey<RealOrder>> orderKeyProvider,
      Provider<BundleKey<Map<String, Tax>>> nextTaxesKeyProvider,
      Provider<BundleKey<List<OrderTaxRule>>> nextTaxRulesKeyProvider,
      Provider<BundleKey<List<CatalogDiscount>>> nextDiscountsKeyProvider,
      Provider<BadEventSink> busProvider, Provider<CurrencyCode> currencyProvider,
      Provider<String> userIdProvider, Provider<AccountStatusSettings> settingsProvider,
      Provider<CourseManagementSettings> courseManagementSettingsProvider,
      Provider<BillPayment.Factory> billPaymentFactoryProvider,
      Provider<InvoicePayment.Factory> invoicePaymentFactoryProvider,
      Provider<TransactionMetrics> transactionMetricsProvider, Provider<Tickets> ticketsProvider,
      Provider<Res> resProvider, Provider<OpenTicketsLogger> ticketsLoggerProvider,
      Provider<DiningOptionCache> diningOptionCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BundleKey<TipSettings>> tipSettingsKeyProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<AvailablePricingCatalogObjectsStore> availablePricingCatalogObjectsStoreProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<CatalogModelCategoryFactory> categoryFactoryProvider,
      Provider<SignatureSettingsProvider> signatureSettingsProvider,
      Provider<TipSettingsProvider> tipSettingsProvider,
      Provider<StoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<CustomAmountItemBuilder> customAmountItemBuilderProvider,
      Provider<DefaultEmployeeAttributionResolver> defaultEmployeeAttributionResolverProvider,
      Provider<OrderSettings> orderSettingsProvider,
      Provider<Cogs> cogsProvider,
      Provider<AutoCardSurchargeService> autoCardSurchargeServiceProvider,
      Provider<AdjusterAnalytics> adjusterAnalyticsProvider,
      Provider<TaxEditAnalytics> taxEditAnalyticsProvider,
      Provider<OrderFactory> orderFactoryProvider,
      Provider<OpenOrdersSettings> openOrderSettingsProvider) {
    // Plain field assignments with no checks or copies, in the same parameter order that create
    // and get use.
    this.orderKeyProvider = orderKeyProvider;
    this.nextTaxesKeyProvider = nextTaxesKeyProvider;
    this.nextTaxRulesKeyProvider = nextTaxRulesKeyProvider;
    this.nextDiscountsKeyProvider = nextDiscountsKeyProvider;
    this.busProvider = busProvider;
    this.currencyProvider = currencyProvider;
    this.userIdProvider = userIdProvider;
    this.settingsProvider = settingsProvider;
    this.courseManagementSettingsProvider = courseManagementSettingsProvider;
    this.billPaymentFactoryProvider = billPaymentFactoryProvider;
    this.invoicePaymentFactoryProvider = invoicePaymentFactoryProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.ticketsProvider = ticketsProvider;
    this.resProvider = resProvider;
    this.ticketsLoggerProvider = ticketsLoggerProvider;
    this.diningOptionCacheProvider = diningOptionCacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.tipSettingsKeyProvider = tipSettingsKeyProvider;
    this.retrofitQueueProvider = retrofitQueueProvider;
    this.availablePricingCatalogObjectsStoreProvider = availablePricingCatalogObjectsStoreProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.paymentFlowTaskProviderFactoryProvider = paymentFlowTaskProviderFactoryProvider;
    this.featuresProvider = featuresProvider;
    this.categoryFactoryProvider = categoryFactoryProvider;
    this.signatureSettingsProvider = signatureSettingsProvider;
    this.tipSettingsProvider = tipSettingsProvider;
    this.storeAndForwardSettingsProvider = storeAndForwardSettingsProvider;
    this.customAmountItemBuilderProvider = customAmountItemBuilderProvider;
    this.defaultEmployeeAttributionResolverProvider = defaultEmployeeAttributionResolverProvider;
    this.orderSettingsProvider = orderSettingsProvider;
    this.cogsProvider = cogsProvider;
    this.autoCardSurchargeServiceProvider = autoCardSurchargeServiceProvider;
    this.adjusterAnalyticsProvider = adjusterAnalyticsProvider;
    this.taxEditAnalyticsProvider = taxEditAnalyticsProvider;
    this.orderFactoryProvider = orderFactoryProvider;
    this.openOrderSettingsProvider = openOrderSettingsProvider;
  }

  /**
   * Resolves all providers and builds a new RealTransaction on every call. Whether repeated calls
   * share dependency objects depends on how each bound Provider behaves, not on this class.
   */
  @Override
  public RealTransaction get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If any
    // call throws, the later providers are not asked and no RealTransaction is built.
    return newInstance(orderKeyProvider.get(), nextTaxesKeyProvider.get(), nextTaxRulesKeyProvider.get(), nextDiscountsKeyProvider.get(), busProvider.get(), currencyProvider.get(), userIdProvider.get(), settingsProvider.get(), courseManagementSettingsProvider.get(), billPaymentFactoryProvider.get(), invoicePaymentFactoryProvider.get(), transactionMetricsProvider.get(), ticketsProvider.get(), resProvider.get(), ticketsLoggerProvider.get(), diningOptionCacheProvider.get(), analyticsProvider.get(), tenderInEditProvider.get(), employeeManagementProvider.get(), voidCompSettingsProvider.get(), tipSettingsKeyProvider.get(), retrofitQueueProvider.get(), availablePricingCatalogObjectsStoreProvider.get(), mainThreadEnforcerProvider.get(), paymentFlowTaskProviderFactoryProvider.get(), featuresProvider.get(), categoryFactoryProvider.get(), signatureSettingsProvider.get(), tipSettingsProvider.get(), storeAndForwardSettingsProvider.get(), customAmountItemBuilderProvider.get(), defaultEmployeeAttributionResolverProvider.get(), orderSettingsProvider.get(), cogsProvider.get(), autoCardSurchargeServiceProvider.get(), adjusterAnalyticsProvider.get(), taxEditAnalyticsProvider.get(), orderFactoryProvider.get(), openOrderSettingsProvider.get());
  }

  /**
   * Static entry point that takes the same providers in the same order as the constructor and
   * returns a new factory. It adds no caching, so each call yields a separate factory instance.
   */
  public static RealTransaction_Factory create(
      Provider<BundleKey<RealOrder>> orderKeyProvider,
      Provider<BundleKey<Map<String, Tax>>> nextTaxesKeyProvider,
      Provider<BundleKey<List<OrderTaxRule>>> nextTaxRulesKeyProvider,
      Provider<BundleKey<List<CatalogDiscount>>> nextDiscountsKeyProvider,
      Provider<BadEventSink> busProvider, Provider<CurrencyCode> currencyProvider,
      Provider<String> userIdProvider, Provider<AccountStatusSettings> settingsProvider,
      Provider<CourseManagementSettings> courseManagementSettingsProvider,
      Provider<BillPayment.Factory> billPaymentFactoryProvider,
      Provider<InvoicePayment.Factory> invoicePaymentFactoryProvider,
      Provider<TransactionMetrics> transactionMetricsProvider, Provider<Tickets> ticketsProvider,
      Provider<Res> resProvider, Provider<OpenTicketsLogger> ticketsLoggerProvider,
      Provider<DiningOptionCache> diningOptionCacheProvider,
      Provider<Analytics> analyticsProvider, Provider<TenderInEdit> tenderInEditProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BundleKey<TipSettings>> tipSettingsKeyProvider,
      Provider<RetrofitQueue> retrofitQueueProvider,
      Provider<AvailablePricingCatalogObjectsStore> availablePricingCatalogObjectsStoreProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<PaymentFlowTaskProvider.Factory> paymentFlowTaskProviderFactoryProvider,
      Provider<Features> featuresProvider,
      Provider<CatalogModelCategoryFactory> categoryFactoryProvider,
      Provider<SignatureSettingsProvider> signatureSettingsProvider,
      Provider<TipSettingsProvider> tipSettingsProvider,
      Provider<StoreAndForwardSettingsProvider> storeAndForwardSettingsProvider,
      Provider<CustomAmountItemBuilder> customAmountItemBuilderProvider,
      Provider<DefaultEmployeeAttributionResolver> defaultEmployeeAttributionResolverProvider,
      Provider<OrderSettings> orderSettingsProvider, Provider<Cogs> cogsProvider,
      Provider<AutoCardSurchargeService> autoCardSurchargeServiceProvider,
      Provider<AdjusterAnalytics> adjusterAnalyticsProvider,
      Provider<TaxEditAnalytics> taxEditAnalyticsProvider,
      Provider<OrderFactory> orderFactoryProvider,
      Provider<OpenOrdersSettings> openOrderSettingsProvider) {
    // Forwards the arguments one to one in declaration order; the constructor only stores them, so
    // no dependency is resolved here.
    return new RealTransaction_Factory(orderKeyProvider, nextTaxesKeyProvider, nextTaxRulesKeyProvider, nextDiscountsKeyProvider, busProvider, currencyProvider, userIdProvider, settingsProvider, courseManagementSettingsProvider, billPaymentFactoryProvider, invoicePaymentFactoryProvider, transactionMetricsProvider, ticketsProvider, resProvider, ticketsLoggerProvider, diningOptionCacheProvider, analyticsProvider, tenderInEditProvider, employeeManagementProvider, voidCompSettingsProvider, tipSettingsKeyProvider, retrofitQueueProvider, availablePricingCatalogObjectsStoreProvider, mainThreadEnforcerProvider, paymentFlowTaskProviderFactoryProvider, featuresProvider, categoryFactoryProvider, signatureSettingsProvider, tipSettingsProvider, storeAndForwardSettingsProvider, customAmountItemBuilderProvider, defaultEmployeeAttributionResolverProvider, orderSettingsProvider, cogsProvider, autoCardSurchargeServiceProvider, adjusterAnalyticsProvider, taxEditAnalyticsProvider, orderFactoryProvider, openOrderSettingsProvider);
  }

  /**
   * Builds a RealTransaction from values that are already resolved, without touching any Provider.
   * get feeds it, and it can also be called directly with dependencies the caller builds.
   * Arguments must follow RealTransaction's constructor order, from the four BundleKey values
   * through OpenOrdersSettings.
   */
  public static RealTransaction newInstance(BundleKey<RealOrder> orderKey,
      BundleKey<Map<String, Tax>> nextTaxesKey, BundleKey<List<OrderTaxRule>> nextTaxRulesKey,
      BundleKey<List<CatalogDiscount>> nextDiscountsKey, BadEventSink bus,
      CurrencyCode currencyCode, String userId, AccountStatusSettings settings,
      CourseManagementSettings courseManagementSettings, BillPayment.Factory billPaymentFactory,
      InvoicePayment.Factory invoicePaymentFactory, TransactionMetrics transactionMetrics,
      Tickets tickets, Res res, OpenTicketsLogger ticketsLogger,
      DiningOptionCache diningOptionCache, Analytics analytics, TenderInEdit tenderInEdit,
      EmployeeManagement employeeManagement, VoidCompSettings voidCompSettings,
      BundleKey<TipSettings> tipSettingsKey, RetrofitQueue retrofitQueue,
      AvailablePricingCatalogObjectsStore availablePricingCatalogObjectsStore,
      ThreadEnforcer mainThreadEnforcer, PaymentFlowTaskProvider.Factory paymentFlowTaskProviderFactory,
      Features features, CatalogModelCategoryFactory categoryFactory,
      SignatureSettingsProvider signatureSettingsProvider, TipSettingsProvider tipSettingsProvider,
      StoreAndForwardSettingsProvider storeAndForwardSettingsProvider,
      CustomAmountItemBuilder customAmountItemBuilder,
      DefaultEmployeeAttributionResolver defaultEmployeeAttributionResolver,
      OrderSettings orderSettings, Cogs cogs, AutoCardSurchargeService autoCardSurchargeService,
      AdjusterAnalytics adjusterAnalytics, TaxEditAnalytics taxEditAnalytics,
      OrderFactory orderFactory, OpenOrdersSettings openOrderSettings) {
    // Passes each value through unchanged; any validation or copying of these arguments happens
    // inside RealTransaction. This line is the only place in the class that constructs a
    // RealTransaction.
    return new RealTransaction(orderKey, nextTaxesKey, nextTaxRulesKey, nextDiscountsKey, bus, currencyCode, userId, settings, courseManagementSettings, billPaymentFactory, invoicePaymentFactory, transactionMetrics, tickets, res, ticketsLogger, diningOptionCache, analytics, tenderInEdit, employeeManagement, voidCompSettings, tipSettingsKey, retrofitQueue, availablePricingCatalogObjectsStore, mainThreadEnforcer, paymentFlowTaskProviderFactory, features, categoryFactory, signatureSettingsProvider, tipSettingsProvider, storeAndForwardSettingsProvider, customAmountItemBuilder, defaultEmployeeAttributionResolver, orderSettings, cogs, autoCardSurchargeService, adjusterAnalytics, taxEditAnalytics, orderFactory, openOrderSettings);
  }
}
