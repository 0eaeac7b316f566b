/*
 * Reports how many events were dropped by feeding a private ERROR event named "Dropped Events"
 * through the v1 log factory, so it gets the same properties, state and stamping as any other
 * event.
 */
package com.squareup.eventstream.v1

import android.os.SystemClock
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.ClientConfig
import com.squareup.logdriver.LogFactory
import com.squareup.protos.eventstream.v1.Event

/**
 * Reports dropped events as an ERROR event made by [logFactory].
 */
class ES1DroppedEventsFactory(
  private val logFactory: LogFactory<Event, EventStreamEvent, EventStream.CurrentState>
) : DroppedLogFactory<Event> {
  /**
   * Stamped as if logged now: wall-clock time stands for the enqueue time, and uptime since boot
   * for the device's uptime.
   */
  override fun create(droppedCount: Int, clientConfig: ClientConfig): Event =
    logFactory.create(
      DroppedEvents(droppedCount, clientConfig), System.currentTimeMillis(), SystemClock.uptimeMillis()
    )

  /**
   * These snake_case field names become the JSON keys, since the serializer writes a subclass's
   * fields.
   */
  private class DroppedEvents(
    val dropped_count: Int,
    val client_config: ClientConfig
  ) : EventStreamEvent(EventStream.Name.ERROR, "Dropped Events")
}
