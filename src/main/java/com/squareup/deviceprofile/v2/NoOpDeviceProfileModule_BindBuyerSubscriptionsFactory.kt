/*
 * Exposes NoOpDeviceProfileModule.bindBuyerSubscriptions to Dagger as a stateless singleton
 * Factory and null-checks each result.
 */
package com.squareup.deviceprofile.v2

import com.squareup.protos.devicesettings.profiles.v2.model.settings.addons.BuyerSubscriptions

import dagger.internal.Factory
import dagger.internal.Preconditions

import kotlin.jvm.JvmStatic

object NoOpDeviceProfileModule_BindBuyerSubscriptionsFactory :
    Factory<DeviceProfileSetting<BuyerSubscriptions>> {
  /**
   * get builds a new setting on every call, since nothing here caches the result.
   */
  override fun get(): DeviceProfileSetting<BuyerSubscriptions> = bindBuyerSubscriptions()

  @JvmStatic
  fun create(): NoOpDeviceProfileModule_BindBuyerSubscriptionsFactory = this

  /**
   * checkNotNull throws with this message if the module returns null.
   */
  @JvmStatic
  fun bindBuyerSubscriptions(): DeviceProfileSetting<BuyerSubscriptions> =
      Preconditions.checkNotNull(
          NoOpDeviceProfileModule.bindBuyerSubscriptions(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
