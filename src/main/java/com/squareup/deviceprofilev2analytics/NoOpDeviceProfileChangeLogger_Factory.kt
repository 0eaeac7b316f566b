/*
 * Dagger factory that builds a new NoOpDeviceProfileChangeLogger on every get(), since the class
 * carries no scope annotation of its own.
 */
package com.squareup.deviceprofilev2analytics

import dagger.internal.Factory

public object NoOpDeviceProfileChangeLogger_Factory : Factory<NoOpDeviceProfileChangeLogger> {
  override fun `get`(): NoOpDeviceProfileChangeLogger = newInstance()

  @JvmStatic
  public fun create(): NoOpDeviceProfileChangeLogger_Factory = this

  /**
   * A direct constructor call; no dependencies are passed.
   */
  @JvmStatic
  public fun newInstance(): NoOpDeviceProfileChangeLogger = NoOpDeviceProfileChangeLogger()
}
