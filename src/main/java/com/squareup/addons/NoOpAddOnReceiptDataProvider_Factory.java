/*
 * Dagger factory for NoOpAddOnReceiptDataProvider, which needs no dependencies. create() returns
 * one shared factory, while get() and newInstance() build a new provider on every call.
 */
package com.squareup.addons;

import dagger.internal.Factory;

public final class NoOpAddOnReceiptDataProvider_Factory implements Factory<NoOpAddOnReceiptDataProvider> {
  @Override
  public NoOpAddOnReceiptDataProvider get() {
    return newInstance();
  }

  public static NoOpAddOnReceiptDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpAddOnReceiptDataProvider newInstance() {
    return new NoOpAddOnReceiptDataProvider();
  }

  private static final class InstanceHolder {
    private static final NoOpAddOnReceiptDataProvider_Factory INSTANCE = new NoOpAddOnReceiptDataProvider_Factory();
  }
}
