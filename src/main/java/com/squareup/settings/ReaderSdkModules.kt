package com.squareup.settings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import java.util.UUID
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/** The preferences kept for this device, whoever is signed in. */
@Module
object DeviceSharedPreferencesModule {
  @Provides @DeviceSettings
  fun provideDeviceSettings(application: Application): SharedPreferences =
    application.getSharedPreferences("device-settings", Context.MODE_PRIVATE)

  @Provides @DeviceSettings
  fun provideRxDeviceSettings(@DeviceSettings preferences: SharedPreferences): RxSharedPreferences =
    RxSharedPreferences.create(preferences)
}

/** The id of this installation of the app: made on first use, then kept in the device's settings. */
@Module
object InstallationIdModule {
  @Provides @InstallationId
  fun provideInstallationId(@DeviceSettings preferences: SharedPreferences): String =
    preferences.getString("installation-id", null)
      ?: UUID.randomUUID().toString().also { preferences.edit().putString("installation-id", it).apply() }
}

// Modules that the app component lists; no job of this build needs their bindings.
@Module class LoggedInSettingsPreferenceModule
@Module class UserDirectoryModule
