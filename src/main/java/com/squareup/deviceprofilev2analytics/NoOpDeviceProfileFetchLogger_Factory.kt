/*
 * Creates NoOpDeviceProfileFetchLogger instances for Dagger; each get() returns a fresh instance
 * rather than a cached one.
 */
package com.squareup.deviceprofilev2analytics

import dagger.internal.Factory

public object NoOpDeviceProfileFetchLogger_Factory : Factory<NoOpDeviceProfileFetchLogger> {
  override fun `get`(): NoOpDeviceProfileFetchLogger = newInstance()

  @JvmStatic
  public fun create(): NoOpDeviceProfileFetchLogger_Factory = this

  /**
   * A plain constructor call with no arguments.
   */
  @JvmStatic
  public fun newInstance(): NoOpDeviceProfileFetchLogger = NoOpDeviceProfileFetchLogger()
}
