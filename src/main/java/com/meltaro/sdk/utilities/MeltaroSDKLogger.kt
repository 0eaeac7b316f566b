/*
 * Writes SDK debug messages to Logcat under the single tag MeltaroSDK.
 */
package com.meltaro.sdk.utilities

import android.util.Log

internal object MeltaroSDKLogger {
    private const val TAG = "MeltaroSDK"

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
