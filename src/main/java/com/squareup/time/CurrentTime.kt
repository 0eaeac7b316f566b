package com.squareup.time

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/** The current time in the device's time zone, so that tests can set it. */
interface CurrentTime {
  fun zonedDateTime(): ZonedDateTime
}

class RealCurrentTime @Inject constructor() : CurrentTime {
  override fun zonedDateTime(): ZonedDateTime = ZonedDateTime.now()
}
