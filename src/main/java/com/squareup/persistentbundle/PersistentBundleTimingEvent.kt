package com.squareup.persistentbundle

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** How long a step of saving a persistent bundle took, and the bundle's size. */
class PersistentBundleTimingEvent(
  eventType: EventType,
  @JvmField val duration_ms: Long,
  @JvmField val bundle_size: Int
) : EventStreamEvent(EventStream.Name.TIMING, "Persistent Bundle ${eventType.name}") {
  enum class EventType {
    START,
    SERIALIZE,
    PERSIST
  }
}
