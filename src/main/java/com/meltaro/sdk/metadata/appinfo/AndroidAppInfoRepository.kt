/*
 * Builds the app and device metadata payload from the hard-coded SDK version values, the Android
 * release string and the host package name, plus device details from the injected
 * DeviceInfoRepository.
 */
package com.meltaro.sdk.metadata.appinfo

import android.content.Context
import android.os.Build

import com.meltaro.sdk.metadata.deviceinfo.DeviceInfoRepository

class AndroidAppInfoRepository(
    private val context: Context,
    private val deviceInfoRepository: DeviceInfoRepository,
) : AppInfoRepository {

    override fun sdkVersionName(): String {
        return "3.0.1"
    }

    override fun sdkVersionCode(): Int {
        return 5
    }

    override fun appInfoPayload(): AppInfoPayload {
        // Arguments are positional, so their order must match AppInfoPayload's constructor, and
        // the version code is passed as the string "5".
        return AppInfoPayload(
            sdkVersionName(),
            sdkVersionCode().toString(),
            Build.VERSION.RELEASE,
            "android",
            context.packageName,
            deviceInfoRepository.deviceModel(),
            deviceInfoRepository.osAPIVersion(),
            deviceInfoRepository.dstAdjGMTOffsetMillis(),
            deviceInfoRepository.deviceManufacturer()
        )
    }
}
