/*
 * Turns each EventstreamV2Event into its Wire protobuf bytes for the log store and back; fromBytes
 * reads what toBytes wrote.
 */
package com.squareup.eventstream.v2

import com.squareup.common.persistence.LogStoreConverter
import com.squareup.protos.sawmill.EventstreamV2Event

/** Stores each [EventstreamV2Event] as its protobuf encoding. */
class WireEventLogStoreConverter : LogStoreConverter<EventstreamV2Event> {
  override fun toBytes(log: EventstreamV2Event): ByteArray = EventstreamV2Event.ADAPTER.encode(log)

  override fun fromBytes(bytes: ByteArray): EventstreamV2Event = EventstreamV2Event.ADAPTER.decode(bytes)
}
