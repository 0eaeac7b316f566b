package com.squareup.analytics.event.v1

import com.squareup.analytics.EventNamedAction
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * An ACTION event named by [action]; the fields of a subclass go with it.
 */
open class ActionEvent(action: EventNamedAction) : EventStreamEvent(EventStream.Name.ACTION, action.getName())
