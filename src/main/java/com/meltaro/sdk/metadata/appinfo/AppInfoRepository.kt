/*
 * Supplies the SDK's version name and code, and the payload describing the SDK, the app and the
 * device.
 */
package com.meltaro.sdk.metadata.appinfo

interface AppInfoRepository {
    fun sdkVersionName(): String
    fun sdkVersionCode(): Int
    fun appInfoPayload(): AppInfoPayload
}
