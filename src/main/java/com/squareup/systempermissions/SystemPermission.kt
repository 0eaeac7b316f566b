package com.squareup.systempermissions

/** An Android permission that the app asks the user for. */
enum class SystemPermission {
  LOCATION,
  STORAGE,
  PHONE,
  BLUETOOTH,
  NOTIFICATIONS
}
