/*
 * Supplies NoUiJailNotifier objects. create returns the single factory in InstanceHolder, and each
 * get or newInstance call builds a new notifier that takes no arguments.
 */
package com.squareup.preload.ui;

import dagger.internal.Factory;

public final class NoUiJailNotifier_Factory implements Factory<NoUiJailNotifier> {
  @Override
  public NoUiJailNotifier get() {
    return newInstance();
  }

  public static NoUiJailNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoUiJailNotifier newInstance() {
    return new NoUiJailNotifier();
  }

  private static final class InstanceHolder {
    private static final NoUiJailNotifier_Factory INSTANCE = new NoUiJailNotifier_Factory();
  }
}
