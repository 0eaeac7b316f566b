/*
 * Supplies PosBrowserLauncher instances for dependency injection from three providers: a
 * ToastFactory, a ForegroundActivityProvider and a PosForegroundObserver. get() resolves all three
 * on each call and hands them to newInstance in the constructor's parameter order. create only
 * stores the providers, so nothing is resolved until get() runs.
 */
package com.squareup.browserlauncher;

import com.squareup.browserlauncher.util.PosForegroundObserver;
import com.squareup.util.ForegroundActivityProvider;
import com.squareup.util.ToastFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosBrowserLauncher_Factory implements Factory<PosBrowserLauncher> {
  private final Provider<ToastFactory> toastFactoryProvider;

  /**
   * Holds a provider of ForegroundActivityProvider rather than of an activity; get() unwraps it
   * once and passes on the ForegroundActivityProvider itself.
   */
  private final Provider<ForegroundActivityProvider> activityProvider;

  private final Provider<PosForegroundObserver> posForegroundObserverProvider;

  public PosBrowserLauncher_Factory(Provider<ToastFactory> toastFactoryProvider,
      Provider<ForegroundActivityProvider> activityProvider,
      Provider<PosForegroundObserver> posForegroundObserverProvider) {
    this.toastFactoryProvider = toastFactoryProvider;
    this.activityProvider = activityProvider;
    this.posForegroundObserverProvider = posForegroundObserverProvider;
  }

  @Override
  public PosBrowserLauncher get() {
    return newInstance(toastFactoryProvider.get(), activityProvider.get(), posForegroundObserverProvider.get());
  }

  public static PosBrowserLauncher_Factory create(Provider<ToastFactory> toastFactoryProvider,
      Provider<ForegroundActivityProvider> activityProvider,
      Provider<PosForegroundObserver> posForegroundObserverProvider) {
    return new PosBrowserLauncher_Factory(toastFactoryProvider, activityProvider, posForegroundObserverProvider);
  }

  public static PosBrowserLauncher newInstance(ToastFactory toastFactory,
      ForegroundActivityProvider activityProvider, PosForegroundObserver posForegroundObserver) {
    return new PosBrowserLauncher(toastFactory, activityProvider, posForegroundObserver);
  }
}
