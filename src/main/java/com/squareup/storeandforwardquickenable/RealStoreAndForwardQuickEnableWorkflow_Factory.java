/*
 * Builds RealStoreAndForwardQuickEnableWorkflow instances for Dagger from five providers:
 * store-and-forward analytics, settings, the offline mode monitor, checkout analytics and the
 * employee permission enforcer. The constructor and create() only store the providers, and nothing
 * is resolved until get(). get() calls each provider once, in the order the workflow's constructor
 * expects, and hands the results to newInstance. The factory keeps no other state, so one factory
 * can serve any number of get() calls.
 */
package com.squareup.storeandforwardquickenable;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.checkoutflow.analytics.CheckoutAnalytics;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.permissions.EmployeePermissionEnforcer;
import com.squareup.storeandforwardsettings.StoreAndForwardSettingsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealStoreAndForwardQuickEnableWorkflow_Factory implements Factory<RealStoreAndForwardQuickEnableWorkflow> {
  private final Provider<StoreAndForwardAnalytics> analyticsProvider;

  private final Provider<StoreAndForwardSettingsProvider> settingsProvider;

  private final Provider<OfflineModeMonitor> offlineModeMonitorProvider;

  private final Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private final Provider<EmployeePermissionEnforcer> employeePermissionEnforcerProvider;

  public RealStoreAndForwardQuickEnableWorkflow_Factory(
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<StoreAndForwardSettingsProvider> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<EmployeePermissionEnforcer> employeePermissionEnforcerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    this.checkoutAnalyticsProvider = checkoutAnalyticsProvider;
    this.employeePermissionEnforcerProvider = employeePermissionEnforcerProvider;
  }

  @Override
  public RealStoreAndForwardQuickEnableWorkflow get() {
    // All five providers are resolved again on each call, so two calls give two separate
    // workflows. Whether those workflows share a settings or monitor object depends on how each
    // provider is scoped.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), offlineModeMonitorProvider.get(), checkoutAnalyticsProvider.get(), employeePermissionEnforcerProvider.get());
  }

  public static RealStoreAndForwardQuickEnableWorkflow_Factory create(
      Provider<StoreAndForwardAnalytics> analyticsProvider,
      Provider<StoreAndForwardSettingsProvider> settingsProvider,
      Provider<OfflineModeMonitor> offlineModeMonitorProvider,
      Provider<CheckoutAnalytics> checkoutAnalyticsProvider,
      Provider<EmployeePermissionEnforcer> employeePermissionEnforcerProvider) {
    // Works the same as the public constructor and creates a new factory on each call.
    return new RealStoreAndForwardQuickEnableWorkflow_Factory(analyticsProvider, settingsProvider, offlineModeMonitorProvider, checkoutAnalyticsProvider, employeePermissionEnforcerProvider);
  }

  /**
   * Builds a workflow from values already in hand, without any providers. The parameter order
   * here, in get() and in the workflow's constructor must agree, so adding a dependency means
   * changing all three.
   */
  public static RealStoreAndForwardQuickEnableWorkflow newInstance(
      StoreAndForwardAnalytics analytics, StoreAndForwardSettingsProvider settings,
      OfflineModeMonitor offlineModeMonitor, CheckoutAnalytics checkoutAnalytics,
      EmployeePermissionEnforcer employeePermissionEnforcer) {
    return new RealStoreAndForwardQuickEnableWorkflow(analytics, settings, offlineModeMonitor, checkoutAnalytics, employeePermissionEnforcer);
  }
}
