package com.squareup.analytics.event.v1

import android.app.NotificationChannel
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** One of the app's notification channels, as the user has set it. */
class NotificationChannelEvent(channel: NotificationChannel) :
  EventStreamEvent(EventStream.Name.STATUS, "Notification Channel") {
  val channel_id: String = channel.id
  val importance: Int = channel.importance
}
