/*
 * Dagger factory that makes RealDeviceProfileIdProvider without dependencies; get() simply
 * forwards to newInstance(), so each call yields a distinct provider object, and create() returns
 * the single factory held in InstanceHolder.
 */
package com.squareup.deviceprofile.v2;

import dagger.internal.Factory;

public final class RealDeviceProfileIdProvider_Factory implements Factory<RealDeviceProfileIdProvider> {
  @Override
  public RealDeviceProfileIdProvider get() {
    return newInstance();
  }

  public static RealDeviceProfileIdProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealDeviceProfileIdProvider newInstance() {
    return new RealDeviceProfileIdProvider();
  }

  private static final class InstanceHolder {
    private static final RealDeviceProfileIdProvider_Factory INSTANCE = new RealDeviceProfileIdProvider_Factory();
  }
}
