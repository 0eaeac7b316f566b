package com.squareup.sdk.reader2.shared

import com.squareup.util.Clock
import java.text.ParseException
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.Date
import javax.inject.Inject

/** RFC 3339 times and durations, as the payments server writes them; durations in ms here. */
class DateTimeFormat @Inject constructor(private val clock: Clock) {
  fun getCurrentTimeRFC3339(): String = Instant.ofEpochMilli(clock.currentTimeMillis).toString()

  fun toRfc3339Duration(durationMs: Long): String = Duration.ofMillis(durationMs).toString()

  companion object {
    @Throws(ParseException::class)
    fun toRFC3339Date(text: String): Date = try {
      Date.from(OffsetDateTime.parse(text).toInstant())
    } catch (e: DateTimeParseException) {
      throw ParseException(e.message, e.errorIndex)
    }

    fun toLongDuration(text: String): Long = Duration.parse(text).toMillis()
  }
}

/** The location of the merchant that payments are taken for, when the merchant has one. */
interface MerchantLocationProvider {
  fun merchantLocationId(): String?
}
