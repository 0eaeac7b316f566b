/*
 * Wraps NoOpDeviceProfileModule.bindCashManagement as a singleton Dagger Factory and null-checks
 * what it returns.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.CashManagement

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

object NoOpDeviceProfileModule_BindCashManagementFactory :
    Factory<DeviceProfileSetting<CashManagement>> {
  /**
   * Each get delegates to the module, so the result throws on any use.
   */
  override fun get(): DeviceProfileSetting<CashManagement> = bindCashManagement()

  @JvmStatic
  fun create(): NoOpDeviceProfileModule_BindCashManagementFactory = this

  @JvmStatic
  fun bindCashManagement(): DeviceProfileSetting<CashManagement> =
      Preconditions.checkNotNull(
          NoOpDeviceProfileModule.bindCashManagement(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
