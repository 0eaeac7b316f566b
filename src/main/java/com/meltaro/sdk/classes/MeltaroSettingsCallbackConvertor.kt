/*
 * Adapts a MeltaroSettingsCallback into a Zendrive settings callback. That callback translates
 * each reported Zendrive issue type into the matching MeltaroSettingError and keeps the list in
 * the same order.
 */
package com.meltaro.sdk.classes

import com.zendrive.sdk.ZendriveIssueType
import com.zendrive.sdk.ZendriveSettingsCallback

internal object MeltaroSettingsCallbackConvertor {
    /**
     * Hands the errors of Zendrive's report on as MeltaroSettingErrors; no report gives an empty list.
     */
    fun fromZendriveObject(meltaroSettingsCallback: MeltaroSettingsCallback): ZendriveSettingsCallback {
        return ZendriveSettingsCallback { settings ->
            meltaroSettingsCallback.onComplete(settings?.errors.orEmpty().map {
                // Because this when is an expression with no else, it must cover every
                // ZendriveIssueType. The double bang throws NullPointerException for an issue that
                // has no type.
                when (it.type!!) {
                    ZendriveIssueType.LOCATION_PERMISSION_DENIED -> MeltaroSettingError.LOCATION_PERMISSION_DENIED
                    ZendriveIssueType.LOCATION_SETTINGS_ERROR -> MeltaroSettingError.LOCATION_SETTINGS_ERROR
                    // The names differ here: Zendrive's power saver issue is reported as
                    // BATTERY_OPTIMIZATION_ENABLED.
                    ZendriveIssueType.POWER_SAVER_MODE_ENABLED -> MeltaroSettingError.BATTERY_OPTIMIZATION_ENABLED
                    ZendriveIssueType.BACKGROUND_RESTRICTION_ENABLED -> MeltaroSettingError.BACKGROUND_RESTRICTION_ENABLED
                    ZendriveIssueType.WIFI_SCANNING_DISABLED -> MeltaroSettingError.WIFI_SCANNING_DISABLED
                    // The names differ here too: Zendrive's Google Play settings issue becomes
                    // GOOGLE_PLAY_SERVICES_VERSION_ERROR.
                    ZendriveIssueType.GOOGLE_PLAY_SETTINGS_ERROR -> MeltaroSettingError.GOOGLE_PLAY_SERVICES_VERSION_ERROR
                }
            })
        }
    }
}
