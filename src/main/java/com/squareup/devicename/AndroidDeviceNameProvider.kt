package com.squareup.devicename

import android.app.Application
import android.provider.Settings
import javax.inject.Inject

/** The name that the user gave this device in its settings, if any. */
class AndroidDeviceNameProvider @Inject constructor(private val application: Application) {
  fun get(): String? = Settings.Global.getString(application.contentResolver, Settings.Global.DEVICE_NAME)
}
