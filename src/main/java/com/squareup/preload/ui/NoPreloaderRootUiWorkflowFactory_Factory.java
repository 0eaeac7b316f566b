/*
 * Supplies NoPreloaderRootUiWorkflowFactory objects through a stateless factory. create always
 * returns the one factory held by InstanceHolder, while get and newInstance build a new object on
 * each call.
 */
package com.squareup.preload.ui;

import dagger.internal.Factory;

public final class NoPreloaderRootUiWorkflowFactory_Factory implements Factory<NoPreloaderRootUiWorkflowFactory> {
  @Override
  public NoPreloaderRootUiWorkflowFactory get() {
    return newInstance();
  }

  public static NoPreloaderRootUiWorkflowFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoPreloaderRootUiWorkflowFactory newInstance() {
    return new NoPreloaderRootUiWorkflowFactory();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final NoPreloaderRootUiWorkflowFactory_Factory INSTANCE = new NoPreloaderRootUiWorkflowFactory_Factory();
  }
}
