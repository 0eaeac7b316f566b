package com.squareup.consent.status.analytics

import com.squareup.eventstream.v2.AppEvent
import com.squareup.logdriver.filtering.LogFilterPolicy

/** Which Eventstream v2 events the merchant's consent lets the app keep. */
interface Es2LogFilterPolicy : LogFilterPolicy<AppEvent>
