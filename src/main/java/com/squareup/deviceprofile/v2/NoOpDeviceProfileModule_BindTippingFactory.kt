/*
 * Supplies a DeviceProfileSetting<Tipping> by forwarding every get() to
 * NoOpDeviceProfileModule.bindTipping() through a null check.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.Tipping
import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpDeviceProfileModule_BindTippingFactory : Factory<DeviceProfileSetting<Tipping>> {
  override fun `get`(): DeviceProfileSetting<Tipping> = bindTipping()

  /**
   * The factory has no state, so the singleton object is returned rather than a new factory.
   */
  @JvmStatic
  public fun create(): NoOpDeviceProfileModule_BindTippingFactory = this

  /**
   * A null from bindTipping() ends in a NullPointerException and never becomes a null injection.
   */
  @JvmStatic
  public fun bindTipping(): DeviceProfileSetting<Tipping> =
      Preconditions.checkNotNull(NoOpDeviceProfileModule.bindTipping(),
          "Cannot return null from a non-@Nullable @Provides method")
}
