/*
 * Declares the operations that MeltaroSDKImpl forwards to a telematics backend: setup and
 * teardown, wiping data, starting one of three drive periods with a tracking id, stopping the
 * period, and reporting settings issues. All of them return nothing; results arrive later through
 * the optional operation callback, or through the settings callback, which cannot be null.
 */
package com.meltaro.sdk

import android.content.Context

import com.meltaro.sdk.classes.MeltaroConfiguration
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroSettingsCallback
import com.meltaro.sdk.classes.MeltaroTripNotification

/**
 * The telematics SDK that MeltaroSDKImpl hands its work to. ZendriveSDKManager is the one in use.
 */
internal interface TelematicsSDKManager {

    /**
     * The SDK key is given apart from the configuration, which also carries it.
     */
    fun setup(
        context: Context,
        sdkKey: String,
        meltaroConfiguration: MeltaroConfiguration,
        meltaroTripNotification: MeltaroTripNotification,
        meltaroOperationCallback: MeltaroOperationCallback?
    )

    fun tearDown(context: Context, meltaroOperationCallback: MeltaroOperationCallback?)
    fun wipeOut(context: Context, meltaroOperationCallback: MeltaroOperationCallback?)
    fun startDriveWithPeriod1(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?)
    fun startDriveWithPeriod2(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?)
    fun startDriveWithPeriod3(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?)
    fun stopPeriod(context: Context, meltaroOperationCallback: MeltaroOperationCallback?)
    fun getMeltaroSettings(context: Context, meltaroSettingsCallback: MeltaroSettingsCallback)
}
