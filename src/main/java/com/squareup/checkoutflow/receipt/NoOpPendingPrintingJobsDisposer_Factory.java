/*
 * Dagger factory for NoOpPendingPrintingJobsDisposer, which takes no dependencies. One shared
 * factory instance serves every create call, while get still builds a new disposer each time.
 */
package com.squareup.checkoutflow.receipt;

import dagger.internal.Factory;

public final class NoOpPendingPrintingJobsDisposer_Factory implements Factory<NoOpPendingPrintingJobsDisposer> {
  @Override
  public NoOpPendingPrintingJobsDisposer get() {
    return newInstance();
  }

  public static NoOpPendingPrintingJobsDisposer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpPendingPrintingJobsDisposer newInstance() {
    return new NoOpPendingPrintingJobsDisposer();
  }

  /**
   * The JVM initializes this nested class on first use, so the shared factory is created only when
   * create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NoOpPendingPrintingJobsDisposer_Factory INSTANCE = new NoOpPendingPrintingJobsDisposer_Factory();
  }
}
