/*
 * Supplies NoopOfflineModePushNotification through Dagger's Factory interface. It needs no
 * dependencies, so create() always returns the single factory held in InstanceHolder, while get()
 * and newInstance() construct a fresh notification object on every call.
 */
package com.squareup.storeandforward;

import dagger.internal.Factory;

public final class NoopOfflineModePushNotification_Factory implements Factory<NoopOfflineModePushNotification> {
  @Override
  public NoopOfflineModePushNotification get() {
    return newInstance();
  }

  public static NoopOfflineModePushNotification_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoopOfflineModePushNotification newInstance() {
    return new NoopOfflineModePushNotification();
  }

  private static final class InstanceHolder {
    private static final NoopOfflineModePushNotification_Factory INSTANCE = new NoopOfflineModePushNotification_Factory();
  }
}
