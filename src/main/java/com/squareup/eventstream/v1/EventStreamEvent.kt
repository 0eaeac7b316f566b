package com.squareup.eventstream.v1

/** An event for the event stream, named by its [value]. */
abstract class EventStreamEvent(val value: String)
