/*
 * Supplies LedgerKeyProvider objects, which take no arguments, so the factory keeps no state and
 * one shared factory serves all callers.
 */
package com.squareup.checkoutflow.analytics.ledger;

import dagger.internal.Factory;

public final class LedgerKeyProvider_Factory implements Factory<LedgerKeyProvider> {
  @Override
  public LedgerKeyProvider get() {
    return newInstance();
  }

  public static LedgerKeyProvider_Factory create() {
    // Returns the holder's single instance, which class initialization builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static LedgerKeyProvider newInstance() {
    return new LedgerKeyProvider();
  }

  private static final class InstanceHolder {
    private static final LedgerKeyProvider_Factory INSTANCE = new LedgerKeyProvider_Factory();
  }
}
