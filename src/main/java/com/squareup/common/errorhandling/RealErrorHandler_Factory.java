/*
 * Dagger factory for RealErrorHandler. create returns one shared factory from a holder class that
 * is initialised on first use, and each get builds a fresh handler through newInstance.
 */
package com.squareup.common.errorhandling;

import dagger.internal.Factory;

public final class RealErrorHandler_Factory implements Factory<RealErrorHandler> {
  @Override
  public RealErrorHandler get() {
    return newInstance();
  }

  public static RealErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealErrorHandler newInstance() {
    return new RealErrorHandler();
  }

  private static final class InstanceHolder {
    private static final RealErrorHandler_Factory INSTANCE = new RealErrorHandler_Factory();
  }
}
