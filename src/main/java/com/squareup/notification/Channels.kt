package com.squareup.notification

import android.app.NotificationManager
import com.squareup.sdk.reader.api.R

/** The app's notification channels. */
enum class Channels(
  override val channelId: String,
  override val nameResId: Int,
  override val importance: Int,
  override val soundId: Int? = null,
  override val isDefaultChannel: Boolean = true
) : Channel {
  /** Work that goes on while the app is in the background, such as uploading queued payments. */
  BACKGROUND_PROCESSING(
    "background_processing",
    R.string.notification_channel_background_processing,
    NotificationManager.IMPORTANCE_LOW
  );

  companion object {
    /** The channel whose id is [channelId], or null when it is none of ours. */
    @JvmStatic
    fun getChannelById(channelId: String): Channels? = values().firstOrNull { it.channelId == channelId }
  }
}
