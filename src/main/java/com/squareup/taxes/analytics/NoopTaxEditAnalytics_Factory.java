/*
 * Supplies NoopTaxEditAnalytics through Dagger's Factory interface. create() returns the single
 * dependency-free factory held in InstanceHolder, and get() and newInstance() construct a new
 * analytics object on every call.
 */
package com.squareup.taxes.analytics;

import dagger.internal.Factory;

public final class NoopTaxEditAnalytics_Factory implements Factory<NoopTaxEditAnalytics> {
  @Override
  public NoopTaxEditAnalytics get() {
    return newInstance();
  }

  public static NoopTaxEditAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopTaxEditAnalytics newInstance() {
    return new NoopTaxEditAnalytics();
  }

  private static final class InstanceHolder {
    private static final NoopTaxEditAnalytics_Factory INSTANCE = new NoopTaxEditAnalytics_Factory();
  }
}
