/*
 * Supplies a DeviceProfileSetting<TextCustomer> to Dagger from
 * NoOpDeviceProfileModule.textCustomer(). That provider lacks the bind prefix the neighbouring
 * factories use.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.rst.common.TextCustomer
import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpDeviceProfileModule_TextCustomerFactory : Factory<DeviceProfileSetting<TextCustomer>> {
  override fun `get`(): DeviceProfileSetting<TextCustomer> = textCustomer()

  @JvmStatic
  public fun create(): NoOpDeviceProfileModule_TextCustomerFactory = this

  /**
   * Fails with a NullPointerException when the module returns null; otherwise it passes the
   * module's value straight through.
   */
  @JvmStatic
  public fun textCustomer(): DeviceProfileSetting<TextCustomer> =
      Preconditions.checkNotNull(NoOpDeviceProfileModule.textCustomer(),
          "Cannot return null from a non-@Nullable @Provides method")
}
