package com.squareup.analytics.event

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** A screen or dialog that was shown, named by its [name]. */
open class ViewEvent(name: String) : EventStreamEvent(EventStream.Name.VIEW, name)
