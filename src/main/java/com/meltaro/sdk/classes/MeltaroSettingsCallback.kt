/*
 * Receives the device settings that hinder trip detection; an empty list means none were reported.
 */
package com.meltaro.sdk.classes

interface MeltaroSettingsCallback {
    fun onComplete(errors: List<MeltaroSettingError>)
}
