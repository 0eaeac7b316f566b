/*
 * Dagger factory for NoOpEmailMarketingOptInServiceHelper, a type with a no-argument constructor;
 * the factory holds no state, so one shared copy serves every create() call while get() builds a
 * new helper each time.
 */
package com.squareup.customers.marketing.impl.noop;

import dagger.internal.Factory;

public final class NoOpEmailMarketingOptInServiceHelper_Factory implements Factory<NoOpEmailMarketingOptInServiceHelper> {
  @Override
  public NoOpEmailMarketingOptInServiceHelper get() {
    return newInstance();
  }

  public static NoOpEmailMarketingOptInServiceHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpEmailMarketingOptInServiceHelper newInstance() {
    return new NoOpEmailMarketingOptInServiceHelper();
  }

  private static final class InstanceHolder {
    private static final NoOpEmailMarketingOptInServiceHelper_Factory INSTANCE = new NoOpEmailMarketingOptInServiceHelper_Factory();
  }
}
