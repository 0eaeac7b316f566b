/*
 * Supplies a DeviceProfileSetting<StoreAndForward> to Dagger. Both get() and the static
 * bindStoreAndForward() call NoOpDeviceProfileModule.bindStoreAndForward() on every request, and
 * nothing is cached here.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.StoreAndForward
import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpDeviceProfileModule_BindStoreAndForwardFactory : Factory<DeviceProfileSetting<StoreAndForward>> {
  override fun `get`(): DeviceProfileSetting<StoreAndForward> = bindStoreAndForward()

  @JvmStatic
  public fun create(): NoOpDeviceProfileModule_BindStoreAndForwardFactory = this

  /**
   * checkNotNull throws a NullPointerException with this message if the module returns null, so
   * callers never receive a null setting.
   */
  @JvmStatic
  public fun bindStoreAndForward(): DeviceProfileSetting<StoreAndForward> =
      Preconditions.checkNotNull(NoOpDeviceProfileModule.bindStoreAndForward(),
          "Cannot return null from a non-@Nullable @Provides method")
}
