/*
 * Adapts NoOpDeviceProfileModule.bindCustomerDisplay to Dagger's Factory interface, adding a null
 * check on each result.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.CustomerDisplay

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

object NoOpDeviceProfileModule_BindCustomerDisplayFactory :
    Factory<DeviceProfileSetting<CustomerDisplay>> {
  /**
   * The setting returned here throws UnsupportedOperationException on any call.
   */
  override fun get(): DeviceProfileSetting<CustomerDisplay> = bindCustomerDisplay()

  @JvmStatic
  fun create(): NoOpDeviceProfileModule_BindCustomerDisplayFactory = this

  /**
   * The check passes whenever the module returns any object, including one that throws.
   */
  @JvmStatic
  fun bindCustomerDisplay(): DeviceProfileSetting<CustomerDisplay> =
      Preconditions.checkNotNull(
          NoOpDeviceProfileModule.bindCustomerDisplay(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
