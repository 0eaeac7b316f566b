package com.squareup.common.models.time

import java.util.Calendar as JavaCalendar
import java.util.TimeZone
import kotlin.math.min

/**
 * Wrapper for java Calendar class.
 */
class Calendar(val zoneId: String, var startTime: Date) {
  /**
   * Values are the java Calendar field constants, passed straight to add, get and set.
   */
  enum class CalendarUnit(val value: Int) {
    DAY_OF_WEEK(7),
    DAY_OF_MONTH(5),
    DAY_OF_YEAR(6),
    WEEK_OF_MONTH(4),
    WEEK_OF_YEAR(3),
    MONTH(2),
    YEAR(1)
  }

  /**
   * Values match java Calendar's SUNDAY (1) through SATURDAY (7).
   */
  enum class Weekday(val value: Int) {
    SU(1),
    MO(2),
    TU(3),
    WE(4),
    TH(5),
    FR(6),
    SA(7);

    companion object {
      /**
       * Throws NoSuchElementException for any value outside 1..7.
       */
      fun from(value: Int) = values().first { it.value ==value }
    }
  }

  // JANUARY has the value zero, as in java Calendar. [offset] is the difference to
  // one-based month numbers.
  enum class Month(val value: Int) {
    JANUARY(0),
    FEBRUARY(1),
    MARCH(2),
    APRIL(3),
    MAY(4),
    JUNE(5),
    JULY(6),
    AUGUST(7),
    SEPTEMBER(8),
    OCTOBER(9),
    NOVEMBER(10),
    DECEMBER(11),

    ;

    companion object {
      val offset = 1
    }
  }

  /**
   * The default locale supplies the first weekday and the minimal days in the first week until
   * they are set.
   */
  val calendar: JavaCalendar = JavaCalendar.getInstance(TimeZone.getTimeZone(zoneId))

  init {
    calendar.time = startTime.date
  }

  fun addUnit(calendarUnit: CalendarUnit, value: Int) {
    calendar.add(calendarUnit.value, value)
  }

  fun getUnit(calendarUnit: CalendarUnit): Int = calendar.get(calendarUnit.value)

  fun getActualMaximum(calendarUnit: CalendarUnit): Int = calendar.getActualMaximum(calendarUnit.value)

  fun setUnit(calendarUnit: CalendarUnit, value: Int) {
    val previousDate = getUnit(CalendarUnit.DAY_OF_MONTH)
    // if the day of month is over 28, change the month unit safely by first
    // setting the DAY_OF_MONTH to 1, change the month and then set DAY_OF_MONTH to previous date
    // or the end of that month if the previous day is beyond the end of the new month
    val shouldMatchEndOfMonth = calendarUnit === CalendarUnit.MONTH && previousDate > 28
    // For example, Jan 31 set to FEBRUARY: the day drops to 1 first so February 31 can't roll over
    // into March. It is then clamped to 28 or 29.
    if (shouldMatchEndOfMonth) {
      calendar.set(CalendarUnit.DAY_OF_MONTH.value, 1)
    }
    calendar.set(calendarUnit.value, value)
    if (shouldMatchEndOfMonth) {
      val day: Int = min(previousDate, getActualMaximum(CalendarUnit.DAY_OF_MONTH))
      calendar.set(CalendarUnit.DAY_OF_MONTH.value, day)
    }
  }

  fun getFirstWeekday(): Weekday = Weekday.from(calendar.firstDayOfWeek)

  fun setFirstWeekday(weekday: Weekday) {
    calendar.firstDayOfWeek = weekday.value
  }

  fun getMinimumDaysInFirstWeek(): Int = calendar.minimalDaysInFirstWeek

  fun setMinimumDaysInFirstWeek(days: Int) {
    calendar.minimalDaysInFirstWeek = days
  }

  fun getTime(): Date = Date(calendar.time.time)

  fun setTime(date: Date) {
    calendar.time = date.date
  }
}
