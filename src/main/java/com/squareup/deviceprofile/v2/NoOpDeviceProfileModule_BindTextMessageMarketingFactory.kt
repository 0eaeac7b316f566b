/*
 * Hands Dagger a DeviceProfileSetting<TextMessageMarketing> taken from
 * NoOpDeviceProfileModule.bindTextMessageMarketing(). The module is called again on each get(),
 * since nothing is cached.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.TextMessageMarketing
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * This is an object rather than a class because it has no dependencies to hold, so one shared
 * instance is enough.
 */
public object NoOpDeviceProfileModule_BindTextMessageMarketingFactory : Factory<DeviceProfileSetting<TextMessageMarketing>> {
  override fun `get`(): DeviceProfileSetting<TextMessageMarketing> = bindTextMessageMarketing()

  @JvmStatic
  public fun create(): NoOpDeviceProfileModule_BindTextMessageMarketingFactory = this

  @JvmStatic
  public fun bindTextMessageMarketing(): DeviceProfileSetting<TextMessageMarketing> =
      Preconditions.checkNotNull(NoOpDeviceProfileModule.bindTextMessageMarketing(),
          "Cannot return null from a non-@Nullable @Provides method")
}
