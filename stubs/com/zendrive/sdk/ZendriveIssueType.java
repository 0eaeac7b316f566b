// Stand-in for the Zendrive SDK's issue types (outside code, not served): the ones that the app
// handles.
package com.zendrive.sdk;

public enum ZendriveIssueType {
    LOCATION_PERMISSION_DENIED,
    LOCATION_SETTINGS_ERROR,
    POWER_SAVER_MODE_ENABLED,
    BACKGROUND_RESTRICTION_ENABLED,
    WIFI_SCANNING_DISABLED,
    GOOGLE_PLAY_SETTINGS_ERROR
}
