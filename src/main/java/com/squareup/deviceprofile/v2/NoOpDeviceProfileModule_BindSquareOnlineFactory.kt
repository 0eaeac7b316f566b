/*
 * Supplies a DeviceProfileSetting<SquareOnline> to Dagger by passing each get() on to
 * NoOpDeviceProfileModule.bindSquareOnline() and rejecting a null result.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.SquareOnline
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * The object holds no state, so create() returns this same instance. Every get() call asks the
 * module again.
 */
public object NoOpDeviceProfileModule_BindSquareOnlineFactory : Factory<DeviceProfileSetting<SquareOnline>> {
  override fun `get`(): DeviceProfileSetting<SquareOnline> = bindSquareOnline()

  @JvmStatic
  public fun create(): NoOpDeviceProfileModule_BindSquareOnlineFactory = this

  @JvmStatic
  public fun bindSquareOnline(): DeviceProfileSetting<SquareOnline> =
      Preconditions.checkNotNull(NoOpDeviceProfileModule.bindSquareOnline(),
          "Cannot return null from a non-@Nullable @Provides method")
}
