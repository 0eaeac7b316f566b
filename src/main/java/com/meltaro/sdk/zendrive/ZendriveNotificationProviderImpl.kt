/*
 * Supplies the notifications Zendrive shows while a drive may be in progress or is in progress;
 * ZendriveSDKManager hands this class to Zendrive.setup. Construction registers a low-importance
 * notification channel. Both in-drive builders post to that channel, using the title, text and
 * icon read lazily from Meltaro.meltaroSDK. No notification is supplied for the waiting-for-drive
 * state.
 */
package com.meltaro.sdk.zendrive

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.meltaro.sdk.Meltaro
import com.meltaro.sdk.classes.notificationChannelId
import com.meltaro.sdk.classes.notificationDescription
import com.meltaro.sdk.classes.notificationName
import com.meltaro.sdk.utilities.MeltaroContentProvider
import com.zendrive.sdk.ZendriveNotificationContainer
import com.zendrive.sdk.ZendriveNotificationProvider

internal class ZendriveNotificationProviderImpl : ZendriveNotificationProvider {

    /**
     * Lazy, so Meltaro.meltaroSDK is first read when a notification is built, not when this
     * object is constructed.
     */
    private val meltaroNotificationTitle by lazy {
        Meltaro.meltaroSDK.getNotificationTitle()
    }
    private val meltaroNotificationContent by lazy {
        Meltaro.meltaroSDK.getNotificationContent()
    }
    private val meltaroNotificationIconId by lazy {
        Meltaro.meltaroSDK.getNotificationIconId()
    }

    init {
        // Name, description and id come from top-level values in com.meltaro.sdk.classes. The
        // local notificationChannelId shadows the imported one only inside this block, and the
        // builders below read the imported value.
        val notificationChannelName: String = notificationName
        val notificationChannelDescription = notificationDescription
        val notificationChannelId = notificationChannelId
        val notificationManager =
            MeltaroContentProvider.getApplicationContext().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

        with(
            NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_LOW
            )
        ) {
            this.description = notificationChannelDescription
            // Creating a channel whose id already exists does not fail, so constructing this
            // provider more than once is tolerated.
            notificationManager.createNotificationChannel(this)
        }
    }

    override fun getWaitingForDriveNotificationContainer(context: Context):
            ZendriveNotificationContainer? {
        return null
    }

    override fun getMaybeInDriveNotificationContainer(context: Context):
            ZendriveNotificationContainer {
        // Both in-drive states share the same channel and content. They differ only in the integer
        // passed to ZendriveNotificationContainer: 1010 here and 1012 for the in-drive state.
        return ZendriveNotificationContainer(
            1010,
            NotificationCompat.Builder(context, notificationChannelId)
                .setContentTitle(meltaroNotificationTitle)
                .setContentText(meltaroNotificationContent)
                .setSmallIcon(meltaroNotificationIconId)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
        )
    }

    override fun getInDriveNotificationContainer(context: Context): ZendriveNotificationContainer {
        return ZendriveNotificationContainer(
            1012,
            NotificationCompat.Builder(context, notificationChannelId)
                .setContentTitle(meltaroNotificationTitle)
                .setContentText(meltaroNotificationContent)
                .setSmallIcon(meltaroNotificationIconId)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build()
        )
    }
}
