/*
 * Implements MeltaroSDK as a thin layer over ZendriveSDKManager. Setup first writes the trip
 * notification's title, content and icon id to the preferences named MELTARO_LOCAL_STORE, then
 * forwards the key, configuration, notification and callback to the manager. All other lifecycle
 * and settings calls pass straight through to the manager. The notification getters read the same
 * preferences back through the application context kept by MeltaroContentProvider, so they need no
 * Context argument but do depend on that provider having been created.
 */
package com.meltaro.sdk

import android.content.Context
import android.content.SharedPreferences

import com.meltaro.sdk.classes.MeltaroConfiguration
import com.meltaro.sdk.classes.MeltaroOperationCallback
import com.meltaro.sdk.classes.MeltaroSettingsCallback
import com.meltaro.sdk.classes.MeltaroTripNotification
import com.meltaro.sdk.metadata.appinfo.AndroidAppInfoRepository
import com.meltaro.sdk.metadata.deviceinfo.DeviceInfoRepository
import com.meltaro.sdk.utilities.MeltaroContentProvider
import com.meltaro.sdk.zendrive.MELTARO_LOCAL_STORE
import com.meltaro.sdk.zendrive.ZendriveSDKManager

/**
 * Keeps the trip notification given at setup in the SDK's local store, where the notification
 * provider reads it, and hands every other call to the telematics SDK. The Meltaro key is the key
 * that the telematics SDK is set up with.
 */
internal class MeltaroSDKImpl : MeltaroSDK {

    /**
     * A single manager is created per instance, and every forwarded call goes to it.
     */
    private val telematicsSDKManager: TelematicsSDKManager = ZendriveSDKManager()

    /**
     * The preferences are fetched again on each access from the provider's context, so no Context
     * is held here. The access fails if the provider has not set its context yet.
     */
    private val localStore: SharedPreferences
        get() = MeltaroContentProvider.getApplicationContext()
            .getSharedPreferences(MELTARO_LOCAL_STORE, Context.MODE_PRIVATE)

    override fun setup(
        context: Context,
        meltaroConfiguration: MeltaroConfiguration,
        meltaroTripNotification: MeltaroTripNotification,
        meltaroOperationCallback: MeltaroOperationCallback?
    ) {
        // apply writes to disk in the background, but the in-memory values change at once, so the
        // getters see the new notification right after setup returns.
        localStore.edit()
            .putString(NOTIFICATION_TITLE, meltaroTripNotification.title)
            .putString(NOTIFICATION_CONTENT, meltaroTripNotification.content)
            .putInt(NOTIFICATION_ICON_ID, meltaroTripNotification.iconId)
            .apply()
        // The key is pulled out of the configuration and passed separately as the manager's
        // sdkKey.
        telematicsSDKManager.setup(
            context,
            meltaroConfiguration.meltaroKey,
            meltaroConfiguration,
            meltaroTripNotification,
            meltaroOperationCallback
        )
    }

    override fun teardown(context: Context, meltaroOperationCallback: MeltaroOperationCallback?) {
        telematicsSDKManager.tearDown(context, meltaroOperationCallback)
    }

    override fun startDriveWithPeriod1(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?) {
        telematicsSDKManager.startDriveWithPeriod1(context, trackingId, meltaroOperationCallback)
    }

    override fun startDriveWithPeriod2(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?) {
        telematicsSDKManager.startDriveWithPeriod2(context, trackingId, meltaroOperationCallback)
    }

    override fun startDriveWithPeriod3(context: Context, trackingId: String, meltaroOperationCallback: MeltaroOperationCallback?) {
        telematicsSDKManager.startDriveWithPeriod3(context, trackingId, meltaroOperationCallback)
    }

    override fun stopPeriod(context: Context, meltaroOperationCallback: MeltaroOperationCallback?) {
        telematicsSDKManager.stopPeriod(context, meltaroOperationCallback)
    }

    override fun getMeltaroSettings(context: Context, meltaroSettingsCallback: MeltaroSettingsCallback) {
        telematicsSDKManager.getMeltaroSettings(context, meltaroSettingsCallback)
    }

    override fun wipeOut(context: Context, meltaroOperationCallback: MeltaroOperationCallback?) {
        telematicsSDKManager.wipeOut(context, meltaroOperationCallback)
    }

    override fun getBuildVersion(): String {
        // A new repository is built on every call, and only its version name is used.
        return AndroidAppInfoRepository(
            MeltaroContentProvider.getApplicationContext(),
            DeviceInfoRepository()
        ).sdkVersionName()
    }

    override fun getNotificationContent(): String {
        // The non-null default given to getString makes the double bang hold when nothing is
        // stored under this key.
        return localStore.getString(NOTIFICATION_CONTENT, "")!!
    }

    override fun getNotificationTitle(): String {
        return localStore.getString(NOTIFICATION_TITLE, "")!!
    }

    override fun getNotificationIconId(): Int {
        // Returns 0 when setup has never stored an icon id.
        return localStore.getInt(NOTIFICATION_ICON_ID, 0)
    }

    /**
     * The same keys are used by setup and the getters, so renaming one leaves values already
     * stored under the old name unread.
     */
    private companion object {
        const val NOTIFICATION_TITLE = "notificationTitle"
        const val NOTIFICATION_CONTENT = "notificationContent"
        const val NOTIFICATION_ICON_ID = "notificationIconId"
    }
}
