/*
 * Holds one parsed recurrence rule that RecurrenceRuleIterator walks; the builders fill it part by
 * part and check the required parts when built.
 */
package com.squareup.discount.engine.search.rules

import com.squareup.common.models.time.Calendar
import com.squareup.common.models.time.Date

/**
 * A recurrence rule of RFC 5545 (the RRULE of a time period), starting at [dtStart] in the time
 * zone [zoneId].
 */
internal data class RecurrenceRule(
  val zoneId: String,
  val dtStart: Date,
  val frequency: Frequency,
  val until: Date?,
  val count: Int?,
  val interval: Int,
  val byDay: Set<ByDayValue>,
  val byMonthDay: Set<Int>,
  val byYearDay: Set<Int>,
  val byWeekNo: Set<Int>,
  val byMonth: Set<Int>,
  val bySetPos: Set<Int>,
  val wkst: Calendar.Weekday
) {
  /**
   * The period that the iterator steps through: a day, a week starting at wkst, a month or a year.
   */
  enum class Frequency {
    DAILY, WEEKLY, MONTHLY, YEARLY
  }

  /** A weekday, or with [ordwk] its nth (from the end when negative) in the month or year. */
  data class ByDayValue(
    val ordwk: Int?,
    val weekday: Calendar.Weekday
  ) {
    /**
     * Builds a ByDayValue; only the weekday is required.
     */
    class Builder {
      private var ordwk: Int? = null
      private var weekday: Calendar.Weekday? = null

      fun ordwk(value: Int) = apply { ordwk = value }
      fun weekday(value: Calendar.Weekday) = apply { weekday = value }
      /**
       * checkNotNull throws IllegalStateException when no weekday was set; ordwk stays null for a
       * plain weekday.
       */
      fun build() = ByDayValue(ordwk, checkNotNull(weekday) { "$this: weekday must be set" })
    }
  }

  class Builder {
    /**
     * Defaults: UTC, an interval of 1, no BY parts, and weeks starting on Monday as RFC 5545
     * specifies; until and count stay null, leaving the rule unbounded unless one is set.
     */
    private var zoneId = "UTC"
    private var dtStart: Date? = null
    private var frequency: Frequency? = null
    private var until: Date? = null
    private var count: Int? = null
    private var interval = 1
    private var byDay = setOf<ByDayValue>()
    private var byMonthDay = setOf<Int>()
    private var byYearDay = setOf<Int>()
    private var byWeekNo = setOf<Int>()
    private var byMonth = setOf<Int>()
    private var bySetPos = setOf<Int>()
    private var wkst = Calendar.Weekday.MO

    /**
     * Each setter returns the builder, so calls chain.
     */
    fun zoneId(value: String) = apply { zoneId = value }
    fun dtStart(value: Date) = apply { dtStart = value }
    fun frequency(value: Frequency) = apply { frequency = value }
    fun until(value: Date) = apply { until = value }
    fun count(value: Int) = apply { count = value }
    fun interval(value: Int) = apply { interval = value }
    fun byDay(value: Set<ByDayValue>) = apply { byDay = value }
    fun byMonthDay(value: Set<Int>) = apply { byMonthDay = value }
    fun byYearDay(value: Set<Int>) = apply { byYearDay = value }
    fun byWeekNo(value: Set<Int>) = apply { byWeekNo = value }
    fun byMonth(value: Set<Int>) = apply { byMonth = value }
    fun bySetPos(value: Set<Int>) = apply { bySetPos = value }
    fun wkst(value: Calendar.Weekday) = apply { wkst = value }

    /**
     * Throws IllegalStateException when dtStart or frequency is missing; every other part keeps
     * its default.
     */
    fun build() = RecurrenceRule(
      zoneId,
      checkNotNull(dtStart) { "$this: dtStart must be set" },
      checkNotNull(frequency) { "$this: FREQ must be set" },
      until,
      count,
      interval,
      byDay,
      byMonthDay,
      byYearDay,
      byWeekNo,
      byMonth,
      bySetPos,
      wkst
    )
  }
}
