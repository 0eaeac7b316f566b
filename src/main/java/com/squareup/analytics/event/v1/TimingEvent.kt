package com.squareup.analytics.event.v1

import com.squareup.analytics.RegisterTimingName
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** A TIMING event named by [timingName]; the fields of a subclass hold the times. */
open class TimingEvent(timingName: RegisterTimingName) :
  EventStreamEvent(EventStream.Name.TIMING, timingName.value)
