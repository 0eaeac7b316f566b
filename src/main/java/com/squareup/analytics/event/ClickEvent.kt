package com.squareup.analytics.event

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** A tap, named by its [name], in the app's [feature], with the [properties] that go with it. */
open class ClickEvent @JvmOverloads constructor(
  name: String,
  val feature: String? = null,
  val properties: Map<String, Any?> = emptyMap()
) : EventStreamEvent(EventStream.Name.TAP, name)
