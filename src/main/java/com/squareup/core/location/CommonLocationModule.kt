package com.squareup.core.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import com.squareup.location.LocationProvider
import dagger.Module
import dagger.Provides

/** A module that the app component lists: where the device is, for the payments made on it. */
@Module
object CommonLocationModule {
  @Provides
  fun provideLocationProvider(application: Application): LocationProvider = LastKnownLocationProvider(application)
}

/**
 * The newest of the fixes that the enabled location providers last had; none without a location
 * permission or a fix.
 */
class LastKnownLocationProvider(private val application: Application) : LocationProvider {
  @Suppress("MissingPermission")
  override fun getLocation(): Location? {
    val permitted = listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
      .any { application.checkSelfPermission(it) == PERMISSION_GRANTED }
    val manager = application.getSystemService(LocationManager::class.java)
    if (!permitted || manager == null) return null
    return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
  }
}
