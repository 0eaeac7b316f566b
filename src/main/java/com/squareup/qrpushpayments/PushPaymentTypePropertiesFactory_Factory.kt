/*
 * Builds a PushPaymentTypePropertiesFactory for Dagger from Features and Resources providers. Each
 * get call reads both providers afresh and returns a new instance through newInstance, while
 * create only wraps the providers.
 */
package com.squareup.qrpushpayments

import android.content.res.Resources
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class PushPaymentTypePropertiesFactory_Factory(
  private val features: Provider<Features>,
  private val resources: Provider<Resources>,
) : Factory<PushPaymentTypePropertiesFactory> {
  override fun get(): PushPaymentTypePropertiesFactory =
      newInstance(features.get(), resources.get())

  companion object {
    @JvmStatic
    fun create(
      features: Provider<Features>,
      resources: Provider<Resources>,
    ): PushPaymentTypePropertiesFactory_Factory =
        PushPaymentTypePropertiesFactory_Factory(features, resources)

    // JvmStatic lets Java callers build the factory directly from already-resolved dependencies.
    @JvmStatic
    fun newInstance(features: Features, resources: Resources): PushPaymentTypePropertiesFactory =
        PushPaymentTypePropertiesFactory(features, resources)
  }
}
