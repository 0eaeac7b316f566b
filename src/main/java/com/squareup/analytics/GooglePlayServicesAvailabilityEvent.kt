package com.squareup.analytics

import android.app.Application
import android.content.pm.PackageManager
import com.squareup.eventstream.v2.AppEvent

/** Whether Google Play services are installed on the device, when an account signs in. */
class GooglePlayServicesAvailabilityEvent(application: Application) :
  AppEvent("google_play_services_availability") {
  val google_play_services_available: Boolean = try {
    application.packageManager.getPackageInfo("com.google.android.gms", 0)
    true
  } catch (e: PackageManager.NameNotFoundException) {
    false
  }
}
