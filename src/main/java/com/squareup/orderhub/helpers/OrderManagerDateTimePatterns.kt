package com.squareup.orderhub.helpers

import android.text.format.DateFormat
import com.squareup.time.Current24HourClockMode
import java.util.Locale

/**
 * Bundle of date and time patterns used by Order Manager. When adding a new pattern, make sure to
 * vary it appropriately depending on the useClock24Hour parameter.
 *
 * @see android.text.format.DateFormat#getBestDateTimePattern(Locale, String)
 */
data class OrderManagerDateTimePatterns(
  val hourMinuteTime: String,
  val hourMinuteTimeWithoutMeridiem: String,
  val hourMinuteAmPm: String,
  val monthDay: String,
  val monthDayTime: String,
  val monthDayTimeWithoutMeridiem: String,
  val hourMinuteTimeWithoutTimezone: String,
  val hourMinuteTimeWithoutTimezoneWithDayOfWeek: String,
  val relativeDateTimeFormat: String,
  val relativeDateFormat: String
) {
  companion object {
    /**
     * Create an instance of [OrderManagerDateTimePatterns] from hardcoded patterns.
     */
    fun create(useClock24Hour: Boolean): OrderManagerDateTimePatterns {
      // With useClock24Hour true every time pattern uses "HH" and drops the "a" meridiem field;
      // otherwise it uses "h". These en-US patterns are also the skeletons that bestPatterns
      // localizes.
      return OrderManagerDateTimePatterns(
        hourMinuteTime = if (useClock24Hour) "HH:mm z" else "h:mm a z",
        hourMinuteTimeWithoutMeridiem = if (!useClock24Hour) "h:mm z" else "HH:mm z",
        hourMinuteAmPm = if (useClock24Hour) "HH:mm" else "h:mm a",
        monthDay = "MMM d",
        hourMinuteTimeWithoutTimezone = if (useClock24Hour) "HH:mm" else "h:mm a",
        hourMinuteTimeWithoutTimezoneWithDayOfWeek = if (useClock24Hour) "EEE HH:mm" else "EEE h:mm a",
        monthDayTime = if (useClock24Hour) "MMM d, HH:mm z" else "MMM d, h:mm a z",
        monthDayTimeWithoutMeridiem = if (useClock24Hour) "MMM d, HH:mm z" else "MMM d, h:mm z",
        relativeDateTimeFormat = if (useClock24Hour) "MMM d, HH:mm z" else "MMM d, h:mm a z",
        relativeDateFormat = "MMM d"
      )
    }

    /**
     * Create an instance of [OrderManagerDateTimePatterns] and, if configured for a location
     * other than "en-US" (which is the default), update all the patterns to use the best patterns
     * for that locale.
     */
    fun create(
      locale: Locale,
      current24HourClockMode: Current24HourClockMode
    ): OrderManagerDateTimePatterns {
      // The defaults are built first because they are both the en-US result and the input to
      // bestPatterns.
      val defaultPatterns = create(current24HourClockMode.get24HourClock())
      // Only language and country are compared, so any "en" locale with country "US" keeps the
      // hardcoded patterns, whatever its variant or script.
      if (locale.language == Locale.ENGLISH.language &&
        locale.country == Locale.US.country
      ) {
        return defaultPatterns
      }
      return bestPatterns(defaultPatterns, locale)
    }

    private fun bestPatterns(
      defaultPatterns: OrderManagerDateTimePatterns,
      locale: Locale
    ): OrderManagerDateTimePatterns {
      return with(defaultPatterns) {
        // Every field is replaced, so a new pattern must also be added here or it stays in en-US
        // form for other locales.
        copy(
          hourMinuteTime = getBestPattern(hourMinuteTime, locale),
          hourMinuteTimeWithoutMeridiem = getBestPattern(hourMinuteTimeWithoutMeridiem, locale),
          hourMinuteAmPm = getBestPattern(hourMinuteAmPm, locale),
          monthDay = getBestPattern(monthDay, locale),
          monthDayTime = getBestPattern(monthDayTime, locale),
          monthDayTimeWithoutMeridiem = getBestPattern(monthDayTimeWithoutMeridiem, locale),
          hourMinuteTimeWithoutTimezone = getBestPattern(hourMinuteTimeWithoutTimezone, locale),
          hourMinuteTimeWithoutTimezoneWithDayOfWeek = getBestPattern(
            hourMinuteTimeWithoutTimezoneWithDayOfWeek,
            locale
          ),
          relativeDateTimeFormat = getBestPattern(relativeDateTimeFormat, locale),
          relativeDateFormat = getBestPattern(relativeDateFormat, locale)
        )
      }
    }

    /**
     * @return The best date time pattern based on [pattern] and the given locale, or [pattern]
     * itself when [DateFormat.getBestDateTimePattern] returns null.
     */
    private fun getBestPattern(
      pattern: String,
      locale: Locale
    ): String {
      // The pattern serves as a skeleton: the locale picks field order and separators, while the
      // H/h choice decides the clock style.
      val bestPattern = DateFormat.getBestDateTimePattern(locale, pattern)
      // Falling back keeps the hardcoded en-US pattern.
      return bestPattern ?: pattern
    }
  }
}
