/*
 * Parses and formats Date values with one SimpleDateFormat pattern fixed to a time zone,
 * converting through epoch milliseconds.
 */
package com.squareup.common.models.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class DateFormatter(val dateFormat: String, val zoneId: String) {

  val formatter: SimpleDateFormat = SimpleDateFormat(dateFormat).apply {
    // An unknown zone ID makes TimeZone.getTimeZone fall back to GMT.
    timeZone = TimeZone.getTimeZone(zoneId)
  }

  /**
   * Throws when the start of the string doesn't match the pattern.
   */
  @Throws(ParseException::class)
  fun parse(dateString: String): Date = Date(formatter.parse(dateString).time)

  fun format(date: Date): String = formatter.format(date.date)
}
