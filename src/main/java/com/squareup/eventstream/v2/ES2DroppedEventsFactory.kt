/*
 * Reports how many events were dropped by feeding a private event of the catalog
 * "eventstream_dropped_events" through the v2 log factory, so it carries the same common
 * properties and device state as any other event.
 */
package com.squareup.eventstream.v2

import android.os.SystemClock
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.ClientConfig
import com.squareup.logdriver.LogFactory
import com.squareup.protos.sawmill.EventstreamV2Event

/**
 * Reports dropped events as an event of the catalog "eventstream_dropped_events", made by
 * [logFactory].
 */
class ES2DroppedEventsFactory(
  private val logFactory: LogFactory<EventstreamV2Event, AppEvent, EventstreamV2.AppState>
) : DroppedLogFactory<EventstreamV2Event> {
  /**
   * The wall-clock time stands for the enqueue time; the event leaves recordedAt at 0, so this
   * logged time is its recorded time.
   */
  override fun create(droppedCount: Int, clientConfig: ClientConfig): EventstreamV2Event =
    logFactory.create(
      DroppedEvents(droppedCount, clientConfig), System.currentTimeMillis(), SystemClock.uptimeMillis()
    )

  /**
   * These snake_case fields become the event's JSON data.
   */
  private class DroppedEvents(
    val dropped_count: Int,
    val client_config: ClientConfig
  ) : AppEvent("eventstream_dropped_events")
}
