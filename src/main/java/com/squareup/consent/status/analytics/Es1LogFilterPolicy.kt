package com.squareup.consent.status.analytics

import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.logdriver.filtering.LogFilterPolicy

/** Which Eventstream v1 events the merchant's consent lets the app keep. */
interface Es1LogFilterPolicy : LogFilterPolicy<EventStreamEvent>
