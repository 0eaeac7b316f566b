package com.meltaro.sdk.zendrive

import android.content.Context

/**
 * The SDK's local store: the shared preferences that keep the trip notification given at setup.
 */
internal const val MELTARO_LOCAL_STORE = "MeltaroSDK"

internal fun clearLocalDatabase(context: Context) {
    context.getSharedPreferences(MELTARO_LOCAL_STORE, Context.MODE_PRIVATE).edit().clear().commit()
}
