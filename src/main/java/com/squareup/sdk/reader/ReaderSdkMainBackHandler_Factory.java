/*
 * Follows the same pattern for ReaderSdkMainBackHandler: create returns one lazily built factory,
 * and get builds a new handler through newInstance, which can reach the package-private
 * constructor because it is in the same package.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;

public final class ReaderSdkMainBackHandler_Factory implements Factory<ReaderSdkMainBackHandler> {
  @Override
  public ReaderSdkMainBackHandler get() {
    return newInstance();
  }

  public static ReaderSdkMainBackHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderSdkMainBackHandler newInstance() {
    return new ReaderSdkMainBackHandler();
  }

  private static final class InstanceHolder {
    private static final ReaderSdkMainBackHandler_Factory INSTANCE = new ReaderSdkMainBackHandler_Factory();
  }
}
