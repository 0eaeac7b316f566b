/*
 * Adapts NoOpDeviceProfileModule.bindEstimates to a stateless singleton Dagger Factory that
 * null-checks each result.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.Estimates

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

object NoOpDeviceProfileModule_BindEstimatesFactory : Factory<DeviceProfileSetting<Estimates>> {
  override fun get(): DeviceProfileSetting<Estimates> = bindEstimates()

  @JvmStatic
  fun create(): NoOpDeviceProfileModule_BindEstimatesFactory = this

  /**
   * Returns a new constant Estimates setting each time, after the null check.
   */
  @JvmStatic
  fun bindEstimates(): DeviceProfileSetting<Estimates> = Preconditions.checkNotNull(
      NoOpDeviceProfileModule.bindEstimates(),
      "Cannot return null from a non-@Nullable @Provides method"
  )
}
