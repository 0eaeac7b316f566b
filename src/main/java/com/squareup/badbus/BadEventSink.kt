package com.squareup.badbus

/** Where events are posted for the whole app. */
interface BadEventSink {
  fun post(event: Any)
}
