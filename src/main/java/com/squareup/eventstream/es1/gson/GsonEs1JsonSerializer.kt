package com.squareup.eventstream.es1.gson

import com.google.gson.Gson
import com.squareup.eventstream.v1.Es1JsonSerializer
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * Writes the event's fields with [gson], then the properties beside them.
 */
class GsonEs1JsonSerializer(private val gson: Gson) : Es1JsonSerializer {
  override fun serializeJsonData(event: EventStreamEvent, properties: Map<String, String>): String {
    val json = gson.toJsonTree(event).asJsonObject
    properties.forEach { (name, value) -> json.addProperty(name, value) }
    return gson.toJson(json)
  }
}
