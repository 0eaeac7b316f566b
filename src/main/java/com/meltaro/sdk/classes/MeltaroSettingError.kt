package com.meltaro.sdk.classes

/**
 * A device setting that stops or hinders trip detection.
 */
enum class MeltaroSettingError {
    LOCATION_PERMISSION_DENIED,
    LOCATION_SETTINGS_ERROR,
    BATTERY_OPTIMIZATION_ENABLED,
    BACKGROUND_RESTRICTION_ENABLED,
    WIFI_SCANNING_DISABLED,
    GOOGLE_PLAY_SERVICES_VERSION_ERROR
}
