package com.squareup.notification

/** A notification channel as the app creates it. */
interface Channel {
  val channelId: String
  val nameResId: Int
  val importance: Int

  /** The raw resource of the channel's sound, or null for none. */
  val soundId: Int?

  /** Whether the channel is created when the app starts. */
  val isDefaultChannel: Boolean
}
