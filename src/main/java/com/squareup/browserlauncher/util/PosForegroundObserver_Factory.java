/*
 * Supplies PosForegroundObserver instances for dependency injection: get() resolves a
 * ForegroundActivityProvider from the one stored provider and passes it to newInstance, which
 * calls the constructor.
 */
package com.squareup.browserlauncher.util;

import com.squareup.util.ForegroundActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosForegroundObserver_Factory implements Factory<PosForegroundObserver> {
  private final Provider<ForegroundActivityProvider> activityProvider;

  public PosForegroundObserver_Factory(Provider<ForegroundActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PosForegroundObserver get() {
    // A new observer is built on every call; the factory keeps no instance of its own.
    return newInstance(activityProvider.get());
  }

  public static PosForegroundObserver_Factory create(
      Provider<ForegroundActivityProvider> activityProvider) {
    return new PosForegroundObserver_Factory(activityProvider);
  }

  public static PosForegroundObserver newInstance(ForegroundActivityProvider activityProvider) {
    return new PosForegroundObserver(activityProvider);
  }
}
