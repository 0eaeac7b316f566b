package com.squareup.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.eventstream.v2.EventstreamV2

/**
 * [Analytics] that logs v1 events to [eventStream] and v2 events to [eventstreamV2].
 */
class EventStreamAnalytics(
  private val eventStream: EventStream,
  private val eventstreamV2: EventstreamV2
) : Analytics {
  override fun logEvent(event: EventStreamEvent) = eventStream.log(event)

  override fun logEvent(event: AppEvent) = eventstreamV2.log(event)
}
