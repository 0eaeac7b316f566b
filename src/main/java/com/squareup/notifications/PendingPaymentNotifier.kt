/*
 * Posts an ongoing notification with the count of pending payments and cancels it again. Both
 * steps use one fixed notification id, so each show replaces the previous one and hide removes
 * whichever is showing. The background-processing channel is created before each post.
 */
package com.squareup.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.squareup.notification.Channels
import com.squareup.sdk.reader.api.R
import javax.inject.Inject

/** Shows a notification of the payments taken offline that are not forwarded to the server yet. */
class PendingPaymentNotifier @Inject constructor(private val context: Application) {
  /**
   * Looked up once, when the notifier is built.
   */
  private val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  fun showNotification(count: Int) {
    val channel = Channels.BACKGROUND_PROCESSING
    // Android keeps an existing channel with the same id, so creating it on every call does no
    // harm. The channel has to exist before anything is posted to it.
    notificationManager.createNotificationChannel(
        NotificationChannel(channel.channelId, context.getString(channel.nameResId), channel.importance)
    )
    val notification = Notification.Builder(context, channel.channelId)
        .setSmallIcon(android.R.drawable.stat_sys_upload)
        .setContentTitle(context.getString(R.string.pending_payments_notification_title))
        .setContentText(context.getString(R.string.pending_payments_notification_content, count))
        .setOngoing(true)
        .build()
    // Reusing the same id updates the shown count instead of adding another notification.
    notificationManager.notify(NOTIFICATION_ID, notification)
  }

  fun hideNotification() = notificationManager.cancel(NOTIFICATION_ID)

  companion object {
    // Shared by showNotification and hideNotification, so the cancel reaches the notification that
    // was posted.
    const val NOTIFICATION_ID = 0x5041594e
  }
}
