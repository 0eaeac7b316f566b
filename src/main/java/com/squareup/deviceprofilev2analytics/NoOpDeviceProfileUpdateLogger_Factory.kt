/*
 * Dagger factory that returns a fresh NoOpDeviceProfileUpdateLogger from every get() call.
 */
package com.squareup.deviceprofilev2analytics

import dagger.internal.Factory

public object NoOpDeviceProfileUpdateLogger_Factory : Factory<NoOpDeviceProfileUpdateLogger> {
  override fun `get`(): NoOpDeviceProfileUpdateLogger = newInstance()

  /**
   * Returns this singleton object, since the factory needs no state.
   */
  @JvmStatic
  public fun create(): NoOpDeviceProfileUpdateLogger_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpDeviceProfileUpdateLogger = NoOpDeviceProfileUpdateLogger()
}
