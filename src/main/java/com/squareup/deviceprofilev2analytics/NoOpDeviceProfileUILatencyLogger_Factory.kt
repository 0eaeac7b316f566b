/*
 * Supplies Dagger with a new NoOpDeviceProfileUILatencyLogger on each get() by calling
 * newInstance().
 */
package com.squareup.deviceprofilev2analytics

import dagger.internal.Factory

public object NoOpDeviceProfileUILatencyLogger_Factory : Factory<NoOpDeviceProfileUILatencyLogger> {
  override fun `get`(): NoOpDeviceProfileUILatencyLogger = newInstance()

  /**
   * The object holds nothing, so it returns itself.
   */
  @JvmStatic
  public fun create(): NoOpDeviceProfileUILatencyLogger_Factory = this

  @JvmStatic
  public fun newInstance(): NoOpDeviceProfileUILatencyLogger = NoOpDeviceProfileUILatencyLogger()
}
