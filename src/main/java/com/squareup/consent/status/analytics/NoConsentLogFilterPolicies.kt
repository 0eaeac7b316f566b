package com.squareup.consent.status.analytics

import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent

// For an app that asks the merchant for no consent (the Reader SDK's host app): every event is kept.

object NoConsentEs1LogFilterPolicy : Es1LogFilterPolicy {
  override fun shouldLog(log: EventStreamEvent) = true
}

object NoConsentEs2LogFilterPolicy : Es2LogFilterPolicy {
  override fun shouldLog(log: AppEvent) = true
}
