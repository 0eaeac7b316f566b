/*
 * Runs a started service that puts itself in the foreground as soon as it is created, showing a
 * fixed notification on its own channel, and asks the system to restart it if it is killed. Each
 * lifecycle step is written to the app's log file through StaticFunctions.writeinLogFile, with
 * StaticFunctions.HHMMSSsss prefixed to the message.
 */
package com.galvedor.mda.ralleren.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.galvedor.mda.ralleren.R
import com.galvedor.mda.ralleren.StaticFunctions

class MyForegroundService : Service() {
    private val channelId = "driver_app_channel_id"
    private val tag = "MyForegroundService"

    override fun onCreate() {
        // Any failure in creating the channel, building the notification or entering the
        // foreground is caught and only logged, so the service stays alive in the background.
        try {
            super.onCreate()
            // The channel must exist before the notification that names it is posted, so this call
            // comes before the builder.
            createNotificationChannel()
            val notification = NotificationCompat.Builder(this, channelId)
                .setContentTitle("Driver App Running")
                .setContentText("Keeping app alive for background tasks.")
                .setSmallIcon(R.drawable.icon)
                .build()
            // The notification id 1 is shared by every foreground post of this service.
            startForeground(1, notification)
            StaticFunctions.writeinLogFile(
                tag,
                StaticFunctions.HHMMSSsss + " - Notification started for foreground services."
            )
        }
        catch (ex:Exception)
        {
            StaticFunctions.writeinLogFile(tag,StaticFunctions.HHMMSSsss + " - Exception in onCreate:" + ex.toString())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        StaticFunctions.writeinLogFile(
            tag,
            StaticFunctions.HHMMSSsss + " - MyForegroundService service started."
        )
        // START_STICKY makes the system recreate the service after killing it, possibly with a
        // null intent, which is fine here because the intent is never read.
        return START_STICKY
    }
    /**
     * Returning null means clients cannot bind. The service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onDestroy() {
        StaticFunctions.writeinLogFile(tag,StaticFunctions.HHMMSSsss + " - MyForegroundService service destroyed.")
        super.onDestroy()
    }

    private fun createNotificationChannel() {
        // Creating a channel whose id already exists does not change its importance, so repeated
        // onCreate calls reuse the first channel's settings.
        val channel = NotificationChannel(
            channelId,
            "Driver App Foreground Service",
            NotificationManager.IMPORTANCE_HIGH
        )
        // The safe call skips channel creation if the system service lookup returns null. The log
        // line below is written either way.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        StaticFunctions.writeinLogFile(
            tag,
            StaticFunctions.HHMMSSsss + " - notification created for foreground service."
        )
    }
}
