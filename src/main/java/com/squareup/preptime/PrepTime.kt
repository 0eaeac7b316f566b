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
