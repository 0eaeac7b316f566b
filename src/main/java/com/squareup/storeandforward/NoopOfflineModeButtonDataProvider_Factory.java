/*
 * Supplies NoopOfflineModeButtonDataProvider through Dagger's Factory interface. The factory has
 * no dependencies, so create() always returns the one shared factory held by InstanceHolder, while
 * get() and newInstance() build a new provider on every call.
 */
package com.squareup.storeandforward;

import dagger.internal.Factory;

public final class NoopOfflineModeButtonDataProvider_Factory implements Factory<NoopOfflineModeButtonDataProvider> {
  @Override
  public NoopOfflineModeButtonDataProvider get() {
    return newInstance();
  }

  public static NoopOfflineModeButtonDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopOfflineModeButtonDataProvider newInstance() {
    return new NoopOfflineModeButtonDataProvider();
  }

  private static final class InstanceHolder {
    private static final NoopOfflineModeButtonDataProvider_Factory INSTANCE = new NoopOfflineModeButtonDataProvider_Factory();
  }
}
