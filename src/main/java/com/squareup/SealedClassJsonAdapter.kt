package com.squareup

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a sealed class's value with the name of its subclass, so that it reads back as the same
 * subclass. An object reads back as its one instance.
 */
abstract class SealedClassJsonAdapter<T : Any> : JsonSerializer<T>, JsonDeserializer<T> {
  override fun serialize(
    src: T,
    typeOfSrc: Type,
    context: JsonSerializationContext
  ): JsonElement = JsonObject().apply {
    addProperty("type", src.javaClass.name)
    add("value", context.serialize(src, src.javaClass))
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext
  ): T {
    val type = Class.forName(json.asJsonObject.get("type").asString)
    val instance = type.declaredFields.firstOrNull { it.name == "INSTANCE" && it.type == type }
    return (instance?.get(null) ?: context.deserialize(json.asJsonObject.get("value"), type)) as T
  }
}
