/*
 * Reports the JVM default time zone, read afresh on every call to zoneId.
 */
package com.squareup.time

import javax.inject.Inject
import org.threeten.bp.ZoneId

/** The device's time zone. */
interface CurrentTimeZone {
  fun zoneId(): ZoneId
}

class RealCurrentTimeZone @Inject constructor() : CurrentTimeZone {
  override fun zoneId(): ZoneId = ZoneId.systemDefault()
}
