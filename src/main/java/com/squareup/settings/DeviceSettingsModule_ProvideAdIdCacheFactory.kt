/*
 * Adapts DeviceSettingsModule.provideAdIdCache to Dagger's Factory interface. Each get call pulls
 * an RxSharedPreferences from the injected Provider and passes it to the static provideAdIdCache.
 * This factory caches nothing itself.
 */
package com.squareup.settings

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

class DeviceSettingsModule_ProvideAdIdCacheFactory(private val preferences: Provider<RxSharedPreferences>) :
  Factory<Preference<String>> {
  override fun get(): Preference<String> {
    return provideAdIdCache(preferences.get())
  }

  companion object {
    @JvmStatic
    fun create(preferences: Provider<RxSharedPreferences>): DeviceSettingsModule_ProvideAdIdCacheFactory {
      return DeviceSettingsModule_ProvideAdIdCacheFactory(preferences)
    }

    @JvmStatic
    fun provideAdIdCache(preferences: RxSharedPreferences): Preference<String> {
      // checkNotNull throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(
          DeviceSettingsModule.provideAdIdCache(preferences),
          "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
