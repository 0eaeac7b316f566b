package com.squareup.analytics.event

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** A tap, named by its [description]. */
open class ClickEvent(description: String) : EventStreamEvent(EventStream.Name.TAP, description)
