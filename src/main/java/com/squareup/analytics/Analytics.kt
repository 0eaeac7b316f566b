package com.squareup.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent

/**
 * Where the app logs what happens, for the merchant's reports and for diagnosis.
 */
interface Analytics {
  /** Logs an Eventstream v1 event. */
  fun logEvent(event: EventStreamEvent)

  /** Logs an Eventstream v2 event. */
  fun logEvent(event: AppEvent)

  /** Logs [action] as an Eventstream v1 action, under its name. */
  fun logAction(action: RegisterActionName) = logEvent(EventStreamEvent(EventStream.Name.ACTION, action.value))

  /** Adds an Eventstream v1 event to the log. */
  fun addEvent(event: EventStreamEvent) = logEvent(event)
}
