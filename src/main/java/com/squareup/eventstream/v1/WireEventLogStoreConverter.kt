/*
 * Turns v1 Events into their Wire protobuf bytes for the log store and back; fromBytes reads what
 * toBytes wrote.
 */
package com.squareup.eventstream.v1

import com.squareup.common.persistence.LogStoreConverter
import com.squareup.protos.eventstream.v1.Event

/** Stores each [Event] as its protobuf encoding. */
class WireEventLogStoreConverter : LogStoreConverter<Event> {
  override fun toBytes(log: Event): ByteArray = Event.ADAPTER.encode(log)

  override fun fromBytes(bytes: ByteArray): Event = Event.ADAPTER.decode(bytes)
}
