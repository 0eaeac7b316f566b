/*
 * Logs card reader events to Analytics. For now the only event is a serial number that could not
 * be parsed as R12. It goes on the reader stream with the raw serial number attached.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import javax.inject.Inject

/** Logs what happens with the card readers. */
class CardreaderAnalyticsLogger @Inject constructor(private val analytics: Analytics) {
  fun logFailedToParseR12SerialNumber(serialNumber: String) =
    analytics.logEvent(CardreaderSerialNumberEvent("Cardreader: Failed To Parse R12 Serial Number", serialNumber))
}

/**
 * Carries the serial number as its own field, next to the event text passed to EventStreamEvent.
 */
class CardreaderSerialNumberEvent(value: String, val serialNumber: String) :
  EventStreamEvent(EventStream.Name.READER, value)
