package com.meltaro.sdk.metadata.appinfo

/**
 * What the SDK reports about itself, the app and the device.
 */
data class AppInfoPayload(
    val sdkVersionName: String,
    val sdkVersionCode: String,
    val osVersion: String,
    val platform: String,
    val appPackageName: String,
    val deviceModel: String,
    val osAPIVersion: Int,
    val dstAdjGMTOffsetMillis: Int,
    val deviceManufacturer: String
)
