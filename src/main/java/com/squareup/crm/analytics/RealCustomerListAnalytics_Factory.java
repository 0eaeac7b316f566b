/*
 * Builds RealCustomerListAnalytics for Dagger from five analytics collaborators: filter, menu,
 * multi-select, directory view and profile. The factory holds one Provider per collaborator, set
 * through create() or the constructor. Each get() pulls one value from every provider and hands
 * them to newInstance(), which calls the constructor directly. newInstance() can also be called
 * without providers, using collaborators that are already built.
 */
package com.squareup.crm.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCustomerListAnalytics_Factory implements Factory<RealCustomerListAnalytics> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get() runs.
   * The field order matches the argument order passed to newInstance().
   */
  private final Provider<CustomerListFilterAnalytics> filterAnalyticsProvider;

  private final Provider<CustomerListMenuAnalytics> menuAnalyticsProvider;

  private final Provider<MultiSelectCustomerAnalytics> multiSelectCustomerAnalyticsProvider;

  private final Provider<DirectoryViewAnalytics> viewAnalyticsProvider;

  private final Provider<CustomerProfileAnalytics> profileAnalyticsProvider;

  public RealCustomerListAnalytics_Factory(
      Provider<CustomerListFilterAnalytics> filterAnalyticsProvider,
      Provider<CustomerListMenuAnalytics> menuAnalyticsProvider,
      Provider<MultiSelectCustomerAnalytics> multiSelectCustomerAnalyticsProvider,
      Provider<DirectoryViewAnalytics> viewAnalyticsProvider,
      Provider<CustomerProfileAnalytics> profileAnalyticsProvider) {
    this.filterAnalyticsProvider = filterAnalyticsProvider;
    this.menuAnalyticsProvider = menuAnalyticsProvider;
    this.multiSelectCustomerAnalyticsProvider = multiSelectCustomerAnalyticsProvider;
    this.viewAnalyticsProvider = viewAnalyticsProvider;
    this.profileAnalyticsProvider = profileAnalyticsProvider;
  }

  @Override
  public RealCustomerListAnalytics get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never asked and no instance is built. Each successful call
    // constructs a new RealCustomerListAnalytics.
    return newInstance(filterAnalyticsProvider.get(), menuAnalyticsProvider.get(), multiSelectCustomerAnalyticsProvider.get(), viewAnalyticsProvider.get(), profileAnalyticsProvider.get());
  }

  public static RealCustomerListAnalytics_Factory create(
      Provider<CustomerListFilterAnalytics> filterAnalyticsProvider,
      Provider<CustomerListMenuAnalytics> menuAnalyticsProvider,
      Provider<MultiSelectCustomerAnalytics> multiSelectCustomerAnalyticsProvider,
      Provider<DirectoryViewAnalytics> viewAnalyticsProvider,
      Provider<CustomerProfileAnalytics> profileAnalyticsProvider) {
    return new RealCustomerListAnalytics_Factory(filterAnalyticsProvider, menuAnalyticsProvider, multiSelectCustomerAnalyticsProvider, viewAnalyticsProvider, profileAnalyticsProvider);
  }

  public static RealCustomerListAnalytics newInstance(
      CustomerListFilterAnalytics filterAnalytics, CustomerListMenuAnalytics menuAnalytics,
      MultiSelectCustomerAnalytics multiSelectCustomerAnalytics,
      DirectoryViewAnalytics viewAnalytics, CustomerProfileAnalytics profileAnalytics) {
    return new RealCustomerListAnalytics(filterAnalytics, menuAnalytics, multiSelectCustomerAnalytics, viewAnalytics, profileAnalytics);
  }
}
