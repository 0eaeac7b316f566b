/*
 * Builds NoUiJailKeeperGatekeeperProvider objects by reading a NoUiJailKeeperGatekeeper from the
 * wrapped Provider on each get and passing it to newInstance. create makes a new factory on every
 * call, so the wrapped Provider decides whether the gatekeeper is shared or fresh.
 */
package com.squareup.preload.ui.gatekeeper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoUiJailKeeperGatekeeperProvider_Factory implements Factory<NoUiJailKeeperGatekeeperProvider> {
  private final Provider<NoUiJailKeeperGatekeeper> noUiJailKeeperGatekeeperProvider;

  public NoUiJailKeeperGatekeeperProvider_Factory(
      Provider<NoUiJailKeeperGatekeeper> noUiJailKeeperGatekeeperProvider) {
    this.noUiJailKeeperGatekeeperProvider = noUiJailKeeperGatekeeperProvider;
  }

  @Override
  public NoUiJailKeeperGatekeeperProvider get() {
    // The Provider is read here rather than in the constructor, so the dependency is resolved only
    // when an instance is requested.
    return newInstance(noUiJailKeeperGatekeeperProvider.get());
  }

  public static NoUiJailKeeperGatekeeperProvider_Factory create(
      Provider<NoUiJailKeeperGatekeeper> noUiJailKeeperGatekeeperProvider) {
    return new NoUiJailKeeperGatekeeperProvider_Factory(noUiJailKeeperGatekeeperProvider);
  }

  public static NoUiJailKeeperGatekeeperProvider newInstance(
      NoUiJailKeeperGatekeeper noUiJailKeeperGatekeeper) {
    return new NoUiJailKeeperGatekeeperProvider(noUiJailKeeperGatekeeper);
  }
}
