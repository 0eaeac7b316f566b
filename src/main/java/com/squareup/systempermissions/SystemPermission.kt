package com.squareup.systempermissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import androidx.core.content.ContextCompat

/** An Android permission that the app asks the user for: the Android [permissions] it stands for. */
enum class SystemPermission(vararg val permissions: String) {
  LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
  STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
  PHONE(Manifest.permission.READ_PHONE_STATE),
  BLUETOOTH(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN),
  NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
  CONTACTS(Manifest.permission.READ_CONTACTS),
  MICROPHONE(Manifest.permission.RECORD_AUDIO);

  /** True when every one of [permissions] is granted to the app. */
  fun hasPermission(context: Context): Boolean = permissions.all {
    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
  }

  companion object {
    /**
     * The permissions that the app needs before it is used, on this Android version: location;
     * storage before Android 10, nearby Bluetooth devices from Android 12, notifications from 13.
     */
    @JvmStatic
    fun requiredSystemPermissions(): Array<SystemPermission> = listOfNotNull(
      LOCATION,
      STORAGE.takeIf { SDK_INT < 29 },
      BLUETOOTH.takeIf { SDK_INT >= 31 },
      NOTIFICATIONS.takeIf { SDK_INT >= 33 }
    ).toTypedArray()
  }
}
