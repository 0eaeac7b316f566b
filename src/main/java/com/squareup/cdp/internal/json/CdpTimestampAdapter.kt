package com.squareup.cdp.internal.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant
import java.util.Date

/** Writes times as ISO-8601 instants in UTC, e.g. "2024-05-01T12:30:00.250Z". */
class CdpTimestampAdapter {
  @ToJson fun toJson(timestamp: Date): String = Instant.ofEpochMilli(timestamp.time).toString()

  @FromJson fun fromJson(timestamp: String): Date = Date(Instant.parse(timestamp).toEpochMilli())
}
