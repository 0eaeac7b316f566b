/*
 * Lets Dagger reach NoOpDeviceProfileModule.bindDeviceProfileStateProvider through a stateless
 * singleton Factory with a null check.
 */
package com.squareup.deviceprofile.v2

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

object NoOpDeviceProfileModule_BindDeviceProfileStateProviderFactory :
    Factory<DeviceProfileStateProvider> {
  /**
   * Each get returns a new provider reporting FeatureDisabled; instances share no state.
   */
  override fun get(): DeviceProfileStateProvider = bindDeviceProfileStateProvider()

  @JvmStatic
  fun create(): NoOpDeviceProfileModule_BindDeviceProfileStateProviderFactory = this

  @JvmStatic
  fun bindDeviceProfileStateProvider(): DeviceProfileStateProvider =
      Preconditions.checkNotNull(
          NoOpDeviceProfileModule.bindDeviceProfileStateProvider(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
