/*
 * Supplies NoOpUpsellPaymentWorkflow, which needs no dependencies. create() returns one shared
 * factory, while get() still builds a new workflow on each call.
 */
package com.squareup.checkoutflow.core.upsellbanner.impl.noop;

import dagger.internal.Factory;

public final class NoOpUpsellPaymentWorkflow_Factory implements Factory<NoOpUpsellPaymentWorkflow> {
  @Override
  public NoOpUpsellPaymentWorkflow get() {
    return newInstance();
  }

  public static NoOpUpsellPaymentWorkflow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpUpsellPaymentWorkflow newInstance() {
    return new NoOpUpsellPaymentWorkflow();
  }

  /**
   * The JVM initializes this class lazily and once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NoOpUpsellPaymentWorkflow_Factory INSTANCE = new NoOpUpsellPaymentWorkflow_Factory();
  }
}
