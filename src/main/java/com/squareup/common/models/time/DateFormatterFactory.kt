package com.squareup.common.models.time

/**
 * Formatters for the date forms of RFC 5545: a date (20240131), a local date-time
 * (20240131T090000) and a UTC date-time (20240131T090000Z).
 */
object DateFormatterFactory {
  fun forRecurrenceRuleDateString(
    dateString: String,
    zoneId: String
  ): DateFormatter = when {
    dateString.endsWith("Z") -> DateFormatter("yyyyMMdd'T'HHmmss'Z'", "UTC")
    'T' in dateString -> DateFormatter("yyyyMMdd'T'HHmmss", zoneId)
    else -> DateFormatter("yyyyMMdd", zoneId)
  }
}
