/*
 * Turns a v2 event into one JSON object: the event's serialized fields first, then each
 * device-state value, then the common properties, so a later key with an existing name replaces
 * the earlier one.
 */
package com.squareup.eventstream.es2.gson

import com.google.gson.Gson
import com.squareup.eventstream.v2.AndroidEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.eventstream.v2.Es2JsonSerializer

/**
 * Writes the event's fields with [gson], then the device's state and the common properties.
 */
class GsonEs2JsonSerializer(private val gson: Gson) : Es2JsonSerializer {
  override fun serializeJsonData(
    appEvent: AppEvent,
    commonProperties: Map<String, String>,
    deviceState: AndroidEvent
  ): String {
    val json = gson.toJsonTree(appEvent).asJsonObject
    // Values are of mixed types, so each is converted to a JSON tree: a Long start time stays a
    // number, a String stays a string.
    deviceState.values().forEach { (name, value) -> json.add(name, gson.toJsonTree(value)) }
    commonProperties.forEach { (name, value) -> json.addProperty(name, value) }
    return gson.toJson(json)
  }
}
