package com.squareup.time

import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

/** The current time in the device's time zone, so that tests can set it. */
interface CurrentTime {
  fun zonedDateTime(): ZonedDateTime

  /** A clock stopped at the current time, in its zone. */
  fun clock(): Clock = zonedDateTime().let { Clock.fixed(it.toInstant(), it.zone) }
}

class RealCurrentTime @Inject constructor() : CurrentTime {
  override fun zonedDateTime(): ZonedDateTime = ZonedDateTime.now()
}
