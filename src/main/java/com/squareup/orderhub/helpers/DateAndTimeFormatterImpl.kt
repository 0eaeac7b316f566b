/*
 * Every formatting method first moves its input instant into the device's current zone, then
 * applies a pattern taken from patterns, using the configuration's first locale. Several methods
 * compare calendar days with a given now, so the same instant can read as a bare time today and as
 * a date plus time on another day.
 */
package com.squareup.orderhub.helpers

import android.content.res.Resources
import android.text.format.DateUtils
import com.squareup.sdk.orders.api.models.Order
import com.squareup.time.CurrentTimeZone
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Formats the order manager's times in the device's time zone, with the [patterns] of its locale
 * and clock: the time alone for today, with the date for other days.
 */
class DateAndTimeFormatterImpl @Inject constructor(
  private val res: Resources,
  private val currentTimeZone: CurrentTimeZone,
  private val patterns: OrderManagerDateTimePatterns
) : DateAndTimeFormatter {
  /**
   * The pattern is built fresh on every call, using the first locale of the resource
   * configuration.
   */
  private fun ZonedDateTime.formatted(pattern: String): String =
    format(DateTimeFormatter.ofPattern(pattern, res.configuration.locales[0]))

  /**
   * The comparison uses calendar dates in dateTime's zone, not a 24-hour span. With now at 00:10,
   * a time of 23:50 the evening before counts as another day.
   */
  private fun isSameDay(dateTime: ZonedDateTime, now: ZonedDateTime) =
    dateTime.toLocalDate() == now.withZoneSameInstant(dateTime.zone).toLocalDate()

  /**
   * Keeps the same instant and changes only the wall-clock time. For example, 12:00 at offset
   * +00:00 in a zone at −05:00 becomes 07:00.
   */
  override fun convertToLocalTimeZone(dateTime: OffsetDateTime): ZonedDateTime =
    dateTime.atZoneSameInstant(currentTimeZone.zoneId())

  override fun format(dateTime: OffsetDateTime): String =
    convertToLocalTimeZone(dateTime).formatted(patterns.monthDayTime)

  /**
   * Today's times get the hour and minute only. Any other day also gets month and day.
   */
  override fun formatTitle(dateTime: OffsetDateTime, now: ZonedDateTime): String {
    val local = convertToLocalTimeZone(dateTime)
    return local.formatted(if (isSameDay(local, now)) patterns.hourMinuteTime else patterns.monthDayTime)
  }

  /**
   * Returns the date and the time as two separate strings so callers can lay them out apart.
   */
  override fun getFormattedDateTimeForPlacedAt(dateTime: OffsetDateTime): Pair<String, String> {
    val local = convertToLocalTimeZone(dateTime)
    return local.formatted(patterns.monthDay) to local.formatted(patterns.hourMinuteAmPm)
  }

  /**
   * Today uses hour, minute and am/pm. Other days use the day-of-week pattern, which has no zone.
   */
  override fun getTimeWithDayOfWeek(dateTime: OffsetDateTime, now: ZonedDateTime): TextModel<CharSequence> {
    val local = convertToLocalTimeZone(dateTime)
    val pattern =
      if (isSameDay(local, now)) patterns.hourMinuteAmPm else patterns.hourMinuteTimeWithoutTimezoneWithDayOfWeek
    return FixedText(local.formatted(pattern))
  }

  override fun formatTimeHoursMinutesAmPm(offsetDateTime: OffsetDateTime, lowerCaseAmPm: Boolean): String {
    val text = convertToLocalTimeZone(offsetDateTime).formatted(patterns.hourMinuteAmPm)
    // Lowercases using the same locale the text was formatted in.
    return if (lowerCaseAmPm) text.lowercase(res.configuration.locales[0]) else text
  }

  /**
   * Takes a zoned time, which is still moved into the device's zone before formatting.
   */
  override fun formatDateAndTime(dateTime: ZonedDateTime, includeDate: Boolean): String =
    dateTime.withZoneSameInstant(currentTimeZone.zoneId())
      .formatted(if (includeDate) patterns.monthDayTime else patterns.hourMinuteTime)

  /**
   * Gives exactly the same text as formatTitle.
   */
  override fun formatAtTimeWithDate(dateTime: OffsetDateTime, now: ZonedDateTime): CharSequence =
    formatTitle(dateTime, now)

  override fun formatFulfillmentTime(
    windowStartDateTime: OffsetDateTime,
    windowEndDateTime: OffsetDateTime,
    includeDate: Boolean
  ): CharSequence {
    val start = convertToLocalTimeZone(windowStartDateTime)
    val startText = start.formatted(if (includeDate) patterns.monthDayTime else patterns.hourMinuteAmPm)
    // Only the start can carry a date. The end is always a time with am/pm, joined by an en dash,
    // for example "5:00 PM – 5:30 PM".
    return "$startText – ${convertToLocalTimeZone(windowEndDateTime).formatted(patterns.hourMinuteAmPm)}"
  }

  /** The order's creation time; [isFulfillmentTime] takes the time its fulfillment was last updated. */
  override fun formatSubtitle(order: Order, isFulfillmentTime: Boolean, now: ZonedDateTime): TextModel<CharSequence> {
    val proto = order.toProto()
    // When a fulfillment time is asked for, a missing updated_at falls back to created_at. If the
    // chosen time is missing, the result is empty text.
    val time = (if (isFulfillmentTime) proto.updated_at ?: proto.created_at else proto.created_at)
      ?: return TextModel.empty
    // Parse throws if the stored text isn't an ISO offset date-time.
    return getTimeWithDayOfWeek(OffsetDateTime.parse(time), now)
  }

  /** "Today", "Yesterday", "In 2 days" ... counted in whole days from [now]. */
  override fun getRelativeTimeLabel(dateTime: OffsetDateTime, now: ZonedDateTime): String {
    val local = convertToLocalTimeZone(dateTime)
    // Counts whole calendar days, measured in dateTime's zone, from now's date to dateTime's date.
    // It is negative for the past: −1 for the day before.
    val days = ChronoUnit.DAYS.between(now.withZoneSameInstant(local.zone).toLocalDate(), local.toLocalDate())
    val nowMillis = now.toInstant().toEpochMilli()
    // Offsets now by that many days and lets DateUtils, at day resolution, name the gap: −1 gives
    // "Yesterday", 0 gives "Today", 2 gives "In 2 days".
    return DateUtils.getRelativeTimeSpanString(
      nowMillis + days * DateUtils.DAY_IN_MILLIS, nowMillis, DateUtils.DAY_IN_MILLIS
    ).toString()
  }
}
