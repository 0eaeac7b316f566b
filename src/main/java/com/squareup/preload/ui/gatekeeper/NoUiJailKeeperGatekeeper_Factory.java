/*
 * Builds NoUiJailKeeperGatekeeper objects from two Providers, reading a LoggedInGatekeeping and a
 * Preloader on each get and handing both to newInstance. create returns a new factory wrapping the
 * given Providers, and the factory keeps no other state.
 */
package com.squareup.preload.ui.gatekeeper;

import com.squareup.gatekeeper.LoggedInGatekeeping;
import com.squareup.preloading.Preloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoUiJailKeeperGatekeeper_Factory implements Factory<NoUiJailKeeperGatekeeper> {
  private final Provider<LoggedInGatekeeping> gatekeepingProvider;

  private final Provider<Preloader> preloaderProvider;

  public NoUiJailKeeperGatekeeper_Factory(Provider<LoggedInGatekeeping> gatekeepingProvider,
      Provider<Preloader> preloaderProvider) {
    this.gatekeepingProvider = gatekeepingProvider;
    this.preloaderProvider = preloaderProvider;
  }

  @Override
  public NoUiJailKeeperGatekeeper get() {
    // Both Providers are read on every call, and the arguments keep the constructor's order:
    // gatekeeping first, then preloader.
    return newInstance(gatekeepingProvider.get(), preloaderProvider.get());
  }

  public static NoUiJailKeeperGatekeeper_Factory create(
      Provider<LoggedInGatekeeping> gatekeepingProvider,
      Provider<Preloader> preloaderProvider) {
    return new NoUiJailKeeperGatekeeper_Factory(gatekeepingProvider, preloaderProvider);
  }

  public static NoUiJailKeeperGatekeeper newInstance(LoggedInGatekeeping gatekeeping,
      Preloader preloader) {
    return new NoUiJailKeeperGatekeeper(gatekeeping, preloader);
  }
}
