package com.squareup.analytics.event

import com.squareup.analytics.Analytics
import javax.inject.Inject

/** Logs the taps that the customer data platform reads. */
class PosEs2CdpLogger @Inject constructor(private val analytics: Analytics) {
  fun logClickEvent(event: ClickEvent) = analytics.logEvent(event)
}
