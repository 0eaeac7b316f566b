package com.squareup.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** ISO 8601 dates as the server writes them (UTC, with milliseconds and an offset). */
object Times {
  private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

  /** Each call makes its own format: SimpleDateFormat is not thread-safe. */
  private fun iso8601(): SimpleDateFormat =
    SimpleDateFormat(ISO_8601, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

  @JvmStatic
  fun asIso8601(date: Date): String = iso8601().format(date)

  @JvmStatic
  fun nowAsIso8601(): String = asIso8601(Date())

  /** The date that [text] names, also without milliseconds; null when it is not ISO 8601. */
  @JvmStatic
  fun tryParseIso8601Date(text: String): Date? =
    listOf(ISO_8601, "yyyy-MM-dd'T'HH:mm:ssXXX").firstNotNullOfOrNull { pattern ->
      try {
        SimpleDateFormat(pattern, Locale.US).parse(text)
      } catch (e: ParseException) {
        null
      }
    }

  /** As [tryParseIso8601Date], but throws IllegalArgumentException for text that is no date. */
  @JvmStatic
  fun requireIso8601Date(text: String): Date =
    requireNotNull(tryParseIso8601Date(text)) { "Not an ISO 8601 date: $text" }
}
