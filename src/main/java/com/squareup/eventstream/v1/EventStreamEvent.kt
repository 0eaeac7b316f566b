package com.squareup.eventstream.v1

import okio.ByteString

/**
 * An event for Eventstream v1: its [name] and [value] go into the event itself; the fields of a
 * subclass go into its JSON data.
 */
open class EventStreamEvent @JvmOverloads constructor(
  @Transient val name: EventStream.Name,
  @Transient val value: String?,
  @Transient val rawBytes: ByteString? = null
)
