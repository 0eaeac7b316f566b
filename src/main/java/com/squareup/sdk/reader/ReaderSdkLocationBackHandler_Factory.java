/*
 * Hands Dagger ReaderSdkLocationBackHandler objects; create returns one shared factory built
 * lazily in InstanceHolder, and each get or newInstance call builds a new handler.
 */
package com.squareup.sdk.reader;

import dagger.internal.Factory;

public final class ReaderSdkLocationBackHandler_Factory implements Factory<ReaderSdkLocationBackHandler> {
  @Override
  public ReaderSdkLocationBackHandler get() {
    return newInstance();
  }

  public static ReaderSdkLocationBackHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderSdkLocationBackHandler newInstance() {
    return new ReaderSdkLocationBackHandler();
  }

  private static final class InstanceHolder {
    private static final ReaderSdkLocationBackHandler_Factory INSTANCE = new ReaderSdkLocationBackHandler_Factory();
  }
}
