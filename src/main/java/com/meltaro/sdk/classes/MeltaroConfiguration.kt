package com.meltaro.sdk.classes

import com.zendrive.sdk.ZendriveConfiguration

/**
 * What the SDK is set up with. Plain fields, so that Gson can serialise it.
 */
class MeltaroConfiguration(
    val meltaroKey: String,
    val driverId: String,
    val driverAttributes: MeltaroDriverAttributes
) {
    // Set by the telematics SDK manager before returnZendriveObject is called.
    var zendriveSDKKey: String = ""

    internal fun returnZendriveObject(): ZendriveConfiguration {
        return ZendriveConfiguration(zendriveSDKKey, driverId, driverAttributes.returnZendriveObject())
    }
}
