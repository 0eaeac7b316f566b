/*
 * Implements the TelematicsSDKManager contract on top of the Zendrive and ZendriveInsurance SDKs.
 * Each method logs, converts the Meltaro callback or configuration into its Zendrive form through
 * the convertor objects, and makes one SDK call. The debug line after that call is written as soon
 * as the call returns, independently of the result later passed to the callback. wipeOut alone
 * adds its own handling of the result: it clears local data on success and moves the callback onto
 * the main thread.
 */
package com.meltaro.sdk.zendrive

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.meltaro.sdk.TelematicsSDKManager
import com.meltaro.sdk.classes.MeltaroConfiguration
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroOperationCallbackConvertor
import com.meltaro.sdk.classes.MeltaroOperationResultConvertor
import com.meltaro.sdk.classes.MeltaroSettingsCallback
import com.meltaro.sdk.classes.MeltaroSettingsCallbackConvertor
import com.meltaro.sdk.classes.MeltaroTripNotification
import com.meltaro.sdk.utilities.MeltaroSDKLogger
import com.zendrive.sdk.Zendrive
import com.zendrive.sdk.insurance.ZendriveInsurance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Forwards every TelematicsSDKManager call to Zendrive or ZendriveInsurance, converting Meltaro
 * callbacks and results.
 */
internal class ZendriveSDKManager : TelematicsSDKManager {
    override fun setup(
        context: Context,
        sdkKey: String,
        meltaroConfiguration: MeltaroConfiguration,
        meltaroTripNotification: MeltaroTripNotification,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Setting up Zendrive SDK")
        // The key is written onto the caller's configuration object before that object is
        // converted, so it remains set there after setup.
        meltaroConfiguration.zendriveSDKKey = sdkKey
        val zendriveConfiguration = meltaroConfiguration.returnZendriveObject()
        // Here a null callback stays null instead of being handed to the convertor; the other
        // methods pass the nullable callback straight to toZendriveObject.
        val zendriveOperationCallback = meltaroOperationCallback?.let {
            MeltaroOperationCallbackConvertor.toZendriveObject(it)
        }
        // The notification provider is passed as a Class, not an instance, which leaves its
        // construction to Zendrive, and with it the channel registration in its init block; the
        // third argument is null.
        Zendrive.setup(
            context,
            zendriveConfiguration,
            null,
            ZendriveNotificationProviderImpl::class.java,
            zendriveOperationCallback
        )
        MeltaroSDKLogger.debug("ZendriveSDK: Zendrive SDK setup complete")
    }

    override fun tearDown(
        context: Context,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Tearing down Zendrive SDK")
        Zendrive.teardown(
            context,
            MeltaroOperationCallbackConvertor.toZendriveObject(meltaroOperationCallback)
        )
        MeltaroSDKLogger.debug("ZendriveSDK: Zendrive SDK teardown complete")
    }

    override fun wipeOut(
        context: Context,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Wiping out Zendrive SDK data")
        Zendrive.wipeOut(context) { operationResult ->
            if (operationResult != null && operationResult.isSuccess) {
                MeltaroSDKLogger.debug("ZendriveSDK: Wipe out successful, clearing local database")
                // Clearing runs in a new coroutine on the IO dispatcher that nothing awaits, so
                // the callback below can fire before clearing finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    clearLocalDatabase(context)
                }
            } else {
                MeltaroSDKLogger.debug("ZendriveSDK: Wipe out failed")
            }
            // The callback is posted to the main looper on both success and failure, so callers
            // receive it on the main thread. A null result is still passed to fromZendriveResult.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                meltaroOperationCallback?.onCompletion(
                    MeltaroOperationResultConvertor.fromZendriveResult(
                        operationResult
                    )
                )
            }
        }
    }

    override fun startDriveWithPeriod1(
        context: Context,
        trackingId: String,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Starting drive with period 1")
        // trackingId is accepted to satisfy the shared interface, but period 1 is started with
        // only the context and the callback.
        ZendriveInsurance.startDriveWithPeriod1(
            context,
            MeltaroOperationCallbackConvertor.toZendriveObject(
                meltaroOperationCallback
            )
        )
        MeltaroSDKLogger.debug("ZendriveSDK: Drive with period 1 started")
    }

    override fun startDriveWithPeriod2(
        context: Context,
        trackingId: String,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Starting drive with period 2")
        ZendriveInsurance.startDriveWithPeriod2(
            context,
            trackingId,
            MeltaroOperationCallbackConvertor.toZendriveObject(
                meltaroOperationCallback
            )
        )
        MeltaroSDKLogger.debug("ZendriveSDK: Drive with period 2 started")
    }

    override fun startDriveWithPeriod3(
        context: Context,
        trackingId: String,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Starting drive with period 3")
        ZendriveInsurance.startDriveWithPeriod3(
            context,
            trackingId,
            MeltaroOperationCallbackConvertor.toZendriveObject(
                meltaroOperationCallback
            )
        )
        MeltaroSDKLogger.debug("ZendriveSDK: Drive with period 3 started")
    }

    override fun stopPeriod(
        context: Context,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Stopping current period")
        ZendriveInsurance.stopPeriod(
            context,
            MeltaroOperationCallbackConvertor.toZendriveObject(
                meltaroOperationCallback
            )
        )
        MeltaroSDKLogger.debug("ZendriveSDK: Current period stopped")
    }

    override fun getMeltaroSettings(
        context: Context,
        meltaroSettingsCallback: MeltaroSettingsCallback
    ) {
        MeltaroSDKLogger.debug("ZendriveSDK: Getting Meltaro settings")
        // The Meltaro settings callback is adapted with fromZendriveObject and receives the
        // settings through that callback, so the log below records only that the request was made.
        Zendrive.getZendriveSettings(
            context,
            MeltaroSettingsCallbackConvertor.fromZendriveObject(
                meltaroSettingsCallback
            )
        )
        MeltaroSDKLogger.debug("ZendriveSDK: Meltaro settings retrieved")
    }
}
