/*
 * Exposes the SDK's public operations through one Kotlin object, and each method hands its
 * arguments unchanged to a single internal MeltaroSDK instance. Setup, the drive starts,
 * stopPeriod, settings lookup, wipeOut and the build version all go through that same instance, so
 * they act on whatever state it holds. Results reach the caller through the supplied callbacks,
 * except for the build version.
 */
package com.meltaro.sdk

import android.content.Context

import com.meltaro.sdk.classes.MeltaroConfiguration
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroSettingsCallback
import com.meltaro.sdk.classes.MeltaroTripNotification

/**
 * Public entry point. Every call forwards to the single MeltaroSDKImpl created when this object
 * is first used.
 */
object Meltaro {

    /**
     * Typed as the interface and marked internal, so code in the module can use the instance
     * directly, including members this facade does not forward.
     */
    internal val meltaroSDK: MeltaroSDK = MeltaroSDKImpl()

    @Synchronized
    fun setup(context: Context, meltaroConfiguration: MeltaroConfiguration, meltaroTripNotification: MeltaroTripNotification, meltaroOperationCallback: MeltaroOperationCallback?) {
        meltaroSDK.setup(context, meltaroConfiguration, meltaroTripNotification, meltaroOperationCallback)
    }

    fun teardown(context: Context, meltaroOperationCallback: MeltaroOperationCallback?) {
        meltaroSDK.teardown(context, meltaroOperationCallback)
    }

    /**
     * The three start variants differ only in which meltaroSDK method they reach. trackingId is
     * passed through unchanged.
     */
    fun startDriveWithPeriod1(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?) {
        meltaroSDK.startDriveWithPeriod1(context, trackingId, meltaroOperationCallback)
    }

    fun startDriveWithPeriod2(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?) {
        meltaroSDK.startDriveWithPeriod2(context, trackingId, meltaroOperationCallback)
    }

    fun startDriveWithPeriod3(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?) {
        meltaroSDK.startDriveWithPeriod3(context, trackingId, meltaroOperationCallback)
    }

    fun stopPeriod(context: Context, meltaroOperationCallback: MeltaroOperationCallback?) {
        meltaroSDK.stopPeriod(context, meltaroOperationCallback)
    }

    /**
     * The settings arrive only through the callback, which is why this one callback parameter is
     * non-null.
     */
    fun getMeltaroSettings(context: Context, meltaroSettingsCallback: MeltaroSettingsCallback) {
        meltaroSDK.getMeltaroSettings(context, meltaroSettingsCallback)
    }

    fun wipeOut(context: Context, meltaroOperationCallback: MeltaroOperationCallback?) {
        meltaroSDK.wipeOut(context, meltaroOperationCallback)
    }

    /**
     * getBuildVersion is the only call that returns a value directly and takes no Context.
     */
    fun getBuildVersion(): String {
        return meltaroSDK.getBuildVersion()
    }
}
