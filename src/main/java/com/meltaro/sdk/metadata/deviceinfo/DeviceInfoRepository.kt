/*
 * Reads device facts directly from Build and the default time zone on every call, keeping no
 * state.
 */
package com.meltaro.sdk.metadata.deviceinfo

import android.os.Build
import java.util.TimeZone

class DeviceInfoRepository {

    fun deviceModel(): String {
        return Build.MODEL
    }

    fun osAPIVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * The device's offset from GMT now, daylight saving time included.
     */
    fun dstAdjGMTOffsetMillis(): Int {
        // The offset is taken at the current instant, so it changes with daylight saving time. For
        // example, a zone one hour ahead of GMT gives 3600000 in winter and 7200000 during summer
        // time.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis())
    }

    fun deviceManufacturer(): String {
        return Build.MANUFACTURER
    }
}
