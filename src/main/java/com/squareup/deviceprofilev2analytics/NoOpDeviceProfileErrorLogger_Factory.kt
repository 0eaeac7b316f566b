/*
 * Dagger factory for NoOpDeviceProfileErrorLogger; get() builds a new instance through
 * newInstance() on each call.
 */
package com.squareup.deviceprofilev2analytics

import dagger.internal.Factory

public object NoOpDeviceProfileErrorLogger_Factory : Factory<NoOpDeviceProfileErrorLogger> {
  override fun `get`(): NoOpDeviceProfileErrorLogger = newInstance()

  /**
   * Returns itself, because the object carries no state.
   */
  @JvmStatic
  public fun create(): NoOpDeviceProfileErrorLogger_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpDeviceProfileErrorLogger = NoOpDeviceProfileErrorLogger()
}
