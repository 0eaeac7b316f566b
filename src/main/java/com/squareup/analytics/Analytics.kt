package com.squareup.analytics

import com.squareup.eventstream.v1.EventStreamEvent

/** Sends the app's analytics events. */
interface Analytics {
  fun logEvent(event: EventStreamEvent)
}
