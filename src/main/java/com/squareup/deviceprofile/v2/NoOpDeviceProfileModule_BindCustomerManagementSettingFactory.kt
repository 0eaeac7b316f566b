/*
 * Lets Dagger obtain NoOpDeviceProfileModule.bindCustomerManagementSetting through a stateless
 * singleton Factory that null-checks each result.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.CustomerManagement

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

object NoOpDeviceProfileModule_BindCustomerManagementSettingFactory :
    Factory<DeviceProfileSetting<CustomerManagement>> {
  /**
   * Every get asks the module again, and the object it returns throws when used.
   */
  override fun get(): DeviceProfileSetting<CustomerManagement> = bindCustomerManagementSetting()

  @JvmStatic
  fun create(): NoOpDeviceProfileModule_BindCustomerManagementSettingFactory = this

  /**
   * A null from the module would fail here with the message below.
   */
  @JvmStatic
  fun bindCustomerManagementSetting(): DeviceProfileSetting<CustomerManagement> =
      Preconditions.checkNotNull(
          NoOpDeviceProfileModule.bindCustomerManagementSetting(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
