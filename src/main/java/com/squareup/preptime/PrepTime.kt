package com.squareup.preptime

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

const val DEFAULT_PREP_TIME = ""

val allPrepTimes: Array<PrepTime> = PrepTime.values()

/**
 * Counts each week as seven days, so 2.weeks equals 14 days.
 */
val Int.weeks: Duration
  get() = (this * 7).toDuration(DurationUnit.DAYS)

/** The prep times that a seller can choose for an order, each with its length. */
enum class PrepTime(val duration: Duration) {
  FIFTEEN_MINUTES(15.toDuration(DurationUnit.MINUTES)),
  THIRTY_MINUTES(30.toDuration(DurationUnit.MINUTES)),
  ONE_HOUR(1.toDuration(DurationUnit.HOURS)),
  ONE_DAY(1.toDuration(DurationUnit.DAYS)),
  ONE_WEEK(1.weeks),
  TWO_WEEKS(2.weeks),
}
