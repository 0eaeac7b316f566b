/*
 * Dagger factory for NoOpEmailMarketingIncentiveResolver, which needs no dependencies: create()
 * returns one shared factory, and get() and newInstance() each construct a new resolver.
 */
package com.squareup.customers.marketing.impl.noop;

import dagger.internal.Factory;

public final class NoOpEmailMarketingIncentiveResolver_Factory implements Factory<NoOpEmailMarketingIncentiveResolver> {
  @Override
  public NoOpEmailMarketingIncentiveResolver get() {
    return newInstance();
  }

  public static NoOpEmailMarketingIncentiveResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpEmailMarketingIncentiveResolver newInstance() {
    return new NoOpEmailMarketingIncentiveResolver();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches it, and JVM class initialization
   * keeps it single.
   */
  private static final class InstanceHolder {
    private static final NoOpEmailMarketingIncentiveResolver_Factory INSTANCE = new NoOpEmailMarketingIncentiveResolver_Factory();
  }
}
