/*
 * Produces a recurrence rule's occurrences lazily. hasNext fills a queue one period at a time with
 * the days that pass the BY parts and BYSETPOS, and next takes from that queue and calls hasNext
 * itself, so either may come first. The state is the next period to scan, the queued occurrences,
 * how many were returned, and whether COUNT or UNTIL has ended the rule for good.
 */
package com.squareup.discount.engine.search.rules

import com.squareup.common.models.time.Calendar
import com.squareup.common.models.time.Date
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

/**
 * The occurrences of a [RecurrenceRule], in order, from its start: period by period (a day, a week
 * from WKST, a month or a year, every INTERVAL periods), the days of the period that the BY parts
 * keep (or, without them, the start's weekday or day of the month or year), chosen by BYSETPOS,
 * at the start's time of day, until COUNT or UNTIL.
 */
internal class RecurrenceRuleIterator(private val rule: RecurrenceRule) : Iterator<Date> {
  private val zone = ZoneId.of(rule.zoneId)
  private val start = ZonedDateTime.ofInstant(Instant.ofEpochMilli(rule.dtStart.epochTimeMillis), zone)
  private val weekStart = rule.wkst.toDayOfWeek()
  /**
   * Periods align to the day, the previous-or-same week start, the first of the month or the first
   * of the year; a Wednesday start with a Monday week start begins on the Monday before.
   */
  private var periodStart = when (rule.frequency) {
    RecurrenceRule.Frequency.DAILY -> start.toLocalDate()
    RecurrenceRule.Frequency.WEEKLY ->
      start.toLocalDate().with(TemporalAdjusters.previousOrSame(weekStart))
    RecurrenceRule.Frequency.MONTHLY -> start.toLocalDate().withDayOfMonth(1)
    RecurrenceRule.Frequency.YEARLY -> start.toLocalDate().withDayOfYear(1)
  }
  private val pending = ArrayDeque<Date>()
  private var emitted = 0
  private var finished = false

  override fun hasNext(): Boolean {
    var emptyPeriods = 0
    // Scans forward until something is queued; after 1000 periods in a row with nothing, such as a
    // rule asking for February 30, it reports no more.
    while (pending.isEmpty() && !finished && emptyPeriods < MAX_EMPTY_PERIODS) {
      val occurrences = occurrencesIn(periodStart)
      pending.addAll(occurrences)
      periodStart = nextPeriod(periodStart)
      if (occurrences.isEmpty()) emptyPeriods++
    }
    if (pending.isEmpty()) return false
    val next = pending.first()
    // COUNT counts returned occurrences, and UNTIL is inclusive: only an occurrence later than it
    // ends the rule.
    if ((rule.count != null && emitted >= rule.count) ||
      (rule.until != null && next.epochTimeMillis > rule.until.epochTimeMillis)
    ) {
      finished = true
      pending.clear()
      return false
    }
    return true
  }

  override fun next(): Date {
    if (!hasNext()) throw NoSuchElementException()
    emitted++
    return pending.removeFirst()
  }

  private fun nextPeriod(period: LocalDate, periods: Long = rule.interval.toLong()): LocalDate =
    when (rule.frequency) {
      RecurrenceRule.Frequency.DAILY -> period.plusDays(periods)
      RecurrenceRule.Frequency.WEEKLY -> period.plusWeeks(periods)
      RecurrenceRule.Frequency.MONTHLY -> period.plusMonths(periods)
      RecurrenceRule.Frequency.YEARLY -> period.plusYears(periods)
    }

  private fun occurrencesIn(period: LocalDate): List<Date> {
    // A period spans one day, week, month or year whatever the interval; the interval only decides
    // which period comes next.
    val end = nextPeriod(period, 1)
    val days = generateSequence(period) { it.plusDays(1) }
      .takeWhile { it < end }
      .filter(::keeps)
      .toList()
    val chosen = if (rule.bySetPos.isEmpty()) {
      days
    } else {
      // BYSETPOS positions count from 1, or from the end when negative: of 5 kept days, index 4 is
      // position 5 and also 4 - 5 = -1, the last.
      days.filterIndexed { index, _ -> index + 1 in rule.bySetPos || index - days.size in rule.bySetPos }
    }
    // Occurrences take the start's time of day, and those before the start, which the first
    // aligned period can hold, are dropped.
    return chosen
      .map { it.atTime(start.toLocalTime()).atZone(zone) }
      .filter { !it.isBefore(start) }
      .map { Date(it.toInstant().toEpochMilli()) }
  }

  private fun keeps(day: LocalDate): Boolean {
    if (rule.byMonth.isNotEmpty() && day.monthValue !in rule.byMonth) return false
    if (rule.byWeekNo.isNotEmpty() &&
      day.get(WeekFields.of(weekStart, 4).weekOfWeekBasedYear()) !in rule.byWeekNo
    ) return false
    if (rule.byYearDay.isNotEmpty() &&
      !matches(rule.byYearDay, day.dayOfYear, day.lengthOfYear())
    ) return false
    if (rule.byMonthDay.isNotEmpty() &&
      !matches(rule.byMonthDay, day.dayOfMonth, day.lengthOfMonth())
    ) return false
    if (rule.byDay.isNotEmpty() && rule.byDay.none { keepsWeekday(it, day) }) return false
    // Without a day-level BY part, days follow the start: its weekday, its day of month, or its
    // day of month in its own month or in each BYMONTH month.
    if (rule.byDay.isEmpty() && rule.byMonthDay.isEmpty() && rule.byYearDay.isEmpty() &&
      rule.byWeekNo.isEmpty()
    ) {
      return when (rule.frequency) {
        RecurrenceRule.Frequency.DAILY -> true
        RecurrenceRule.Frequency.WEEKLY -> day.dayOfWeek == start.dayOfWeek
        RecurrenceRule.Frequency.MONTHLY -> day.dayOfMonth == start.dayOfMonth
        RecurrenceRule.Frequency.YEARLY -> day.dayOfMonth == start.dayOfMonth &&
          (rule.byMonth.isNotEmpty() || day.month == start.month)
      }
    }
    return true
  }

  private fun keepsWeekday(byDay: RecurrenceRule.ByDayValue, day: LocalDate): Boolean {
    if (day.dayOfWeek != byDay.weekday.toDayOfWeek()) return false
    val ordwk = byDay.ordwk ?: return true
    val inYear = rule.frequency == RecurrenceRule.Frequency.YEARLY && rule.byMonth.isEmpty()
    val (position, length) = if (inYear) day.dayOfYear to day.lengthOfYear() else day.dayOfMonth to day.lengthOfMonth()
    // Counts the nth weekday in the month, or in the year for yearly rules without BYMONTH: day 15
    // is (15 - 1) / 7 + 1 = 3rd, and in a 31-day month -((31 - 15) / 7 + 1) = -3rd.
    val nth = if (ordwk > 0) (position - 1) / 7 + 1 else -((length - position) / 7 + 1)
    return nth == ordwk
  }

  /**
   * Negative values count from the end: day 31 of a 31-day month is 31 - 31 - 1 = -1.
   */
  private fun matches(values: Set<Int>, position: Int, length: Int) =
    position in values || position - length - 1 in values

  private fun Calendar.Weekday.toDayOfWeek() = when (this) {
    Calendar.Weekday.MO -> DayOfWeek.MONDAY
    Calendar.Weekday.TU -> DayOfWeek.TUESDAY
    Calendar.Weekday.WE -> DayOfWeek.WEDNESDAY
    Calendar.Weekday.TH -> DayOfWeek.THURSDAY
    Calendar.Weekday.FR -> DayOfWeek.FRIDAY
    Calendar.Weekday.SA -> DayOfWeek.SATURDAY
    Calendar.Weekday.SU -> DayOfWeek.SUNDAY
  }

  private companion object {
    /** Periods without an occurrence after which the rule is taken to have none left. */
    const val MAX_EMPTY_PERIODS = 1000
  }
}
