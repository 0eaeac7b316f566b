/*
 * Supplies NoUiJailScreenChecker objects. create returns one shared factory from InstanceHolder,
 * while get and newInstance build a new checker, with no arguments, on every call.
 */
package com.squareup.preload.ui;

import dagger.internal.Factory;

public final class NoUiJailScreenChecker_Factory implements Factory<NoUiJailScreenChecker> {
  @Override
  public NoUiJailScreenChecker get() {
    return newInstance();
  }

  public static NoUiJailScreenChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoUiJailScreenChecker newInstance() {
    return new NoUiJailScreenChecker();
  }

  private static final class InstanceHolder {
    private static final NoUiJailScreenChecker_Factory INSTANCE = new NoUiJailScreenChecker_Factory();
  }
}
