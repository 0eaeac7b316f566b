package com.squareup.eventstream.v2

/**
 * Writes an event's data, the common properties and the device's state as one JSON object.
 */
interface Es2JsonSerializer {
  fun serializeJsonData(
    appEvent: AppEvent,
    commonProperties: Map<String, String>,
    deviceState: AndroidEvent
  ): String
}
