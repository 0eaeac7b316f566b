/*
 * Supplies Dagger with RealScanToPaySettings objects; get and newInstance each build a new one on
 * every call.
 */
package com.squareup.scan.to.pay;

import dagger.internal.Factory;

public final class RealScanToPaySettings_Factory implements Factory<RealScanToPaySettings> {
  @Override
  public RealScanToPaySettings get() {
    return newInstance();
  }

  public static RealScanToPaySettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealScanToPaySettings newInstance() {
    return new RealScanToPaySettings();
  }

  /**
   * The nested holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RealScanToPaySettings_Factory INSTANCE = new RealScanToPaySettings_Factory();
  }
}
