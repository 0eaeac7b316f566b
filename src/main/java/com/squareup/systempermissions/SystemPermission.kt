package com.squareup.systempermissions

import android.Manifest.permission
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED

/** An Android permission that the app asks the user for. */
enum class SystemPermission {
  LOCATION,
  STORAGE,
  PHONE,
  BLUETOOTH,
  NOTIFICATIONS;

  /** Whether the app holds this permission. */
  fun hasPermission(context: Context): Boolean =
    context.checkSelfPermission(
      when (this) {
        LOCATION -> permission.ACCESS_FINE_LOCATION
        STORAGE -> permission.WRITE_EXTERNAL_STORAGE
        PHONE -> permission.READ_PHONE_STATE
        BLUETOOTH -> permission.BLUETOOTH_CONNECT
        NOTIFICATIONS -> permission.POST_NOTIFICATIONS
      }
    ) == PERMISSION_GRANTED
}
