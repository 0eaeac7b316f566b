package com.squareup.eventstream.v1

/**
 * Writes an event's data and the properties that go with it as one JSON object.
 */
interface Es1JsonSerializer {
  fun serializeJsonData(event: EventStreamEvent, properties: Map<String, String>): String
}
