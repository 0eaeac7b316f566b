/*
 * Dagger factory that creates a new NoOpDeviceProfileMigrationLogger on every get() call.
 */
package com.squareup.deviceprofilev2analytics

import dagger.internal.Factory

public object NoOpDeviceProfileMigrationLogger_Factory : Factory<NoOpDeviceProfileMigrationLogger> {
  override fun `get`(): NoOpDeviceProfileMigrationLogger = newInstance()

  /**
   * The object holds no state, so the factory returns itself.
   */
  @JvmStatic
  public fun create(): NoOpDeviceProfileMigrationLogger_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpDeviceProfileMigrationLogger = NoOpDeviceProfileMigrationLogger()
}
