package com.squareup.eventstream.v2

import java.util.concurrent.TimeUnit

/**
 * An event for Eventstream v2 in the catalog [catalogName]; the fields of a subclass are its data.
 * An event that knows when it happened gives [recordedAt] in [recordedAtTimeUnit]; otherwise the
 * time it was logged is used.
 */
open class AppEvent(@Transient val catalogName: String) {
  @Transient open val recordedAt: Long = 0

  @Transient open val recordedAtTimeUnit: TimeUnit? = null
}
