package com.meltaro.sdk

import android.content.Context

import com.meltaro.sdk.classes.MeltaroConfiguration
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroSettingsCallback
import com.meltaro.sdk.classes.MeltaroTripNotification

/**
 * Contract behind the Meltaro facade. Operation callbacks are nullable and may be omitted, but
 * getMeltaroSettings needs its callback.
 */
internal interface MeltaroSDK {

    fun setup(
        context: Context,
        meltaroConfiguration: MeltaroConfiguration,
        meltaroTripNotification: MeltaroTripNotification,
        meltaroOperationCallback: MeltaroOperationCallback?
    )

    fun teardown(context: Context, meltaroOperationCallback: MeltaroOperationCallback?)
    fun startDriveWithPeriod1(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?)
    fun startDriveWithPeriod2(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?)
    fun startDriveWithPeriod3(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?)
    fun stopPeriod(context: Context, meltaroOperationCallback: MeltaroOperationCallback?)
    fun getMeltaroSettings(context: Context, meltaroSettingsCallback: MeltaroSettingsCallback)
    fun wipeOut(context: Context, meltaroOperationCallback: MeltaroOperationCallback?)
    fun getBuildVersion(): String

    /**
     * These notification accessors are not forwarded by Meltaro, so they are reachable only
     * inside the module.
     */
    fun getNotificationContent(): String
    fun getNotificationTitle(): String
    fun getNotificationIconId(): Int
}
