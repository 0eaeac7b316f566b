/*
 * Supplies a DeviceProfileSetting<Tile> to Dagger from NoOpDeviceProfileModule.bindTileSetting(),
 * with a null check in between.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.Tile
import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpDeviceProfileModule_BindTileSettingFactory : Factory<DeviceProfileSetting<Tile>> {
  /**
   * Each call reaches the module again, so whether the same setting comes back depends on the
   * module, not on this factory.
   */
  override fun `get`(): DeviceProfileSetting<Tile> = bindTileSetting()

  @JvmStatic
  public fun create(): NoOpDeviceProfileModule_BindTileSettingFactory = this

  /**
   * Throws a NullPointerException with the given message when the module yields null.
   */
  @JvmStatic
  public fun bindTileSetting(): DeviceProfileSetting<Tile> =
      Preconditions.checkNotNull(NoOpDeviceProfileModule.bindTileSetting(),
          "Cannot return null from a non-@Nullable @Provides method")
}
