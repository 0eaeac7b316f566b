package com.squareup.pushmessages

/** A pushed [message], with when the server sent it and when the app and the device got it. */
data class PushMessageDetails<T : PushMessage>(
  val message: T,
  val serverTimestamp: Long,
  val receivedByAppUptimeMillis: Long,
  val receivedByDeviceUptimeMillis: Long
)
