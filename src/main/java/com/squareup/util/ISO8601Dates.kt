package com.squareup.util

import com.squareup.protos.client.ISO8601Date
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** ISO-8601 dates in UTC with milliseconds, such as "2024-05-01T12:30:00.250Z", which sort as text. */
object ISO8601Dates {
  @JvmStatic fun now(): ISO8601Date = tryBuildISO8601Date(Date())

  @JvmStatic fun tryBuildISO8601Date(date: Date): ISO8601Date =
    ISO8601Date(
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(date)
    )
}
