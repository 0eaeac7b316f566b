/*
 * Declares the contract that turns threeten date-times and orders into display strings or text
 * models; methods taking now get the reference time from the caller, so the caller controls what
 * "now" means.
 */
package com.squareup.orderhub.helpers

import com.squareup.sdk.orders.api.models.Order
import com.squareup.ui.model.resources.TextModel
import kotlin.Pair
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

interface DateAndTimeFormatter {
  fun format(dateTime: OffsetDateTime): String

  fun formatTitle(
    dateTime: OffsetDateTime,
    now: ZonedDateTime
  ): String

  fun getFormattedDateTimeForPlacedAt(dateTime: OffsetDateTime): Pair<String, String>

  fun getTimeWithDayOfWeek(
    dateTime: OffsetDateTime,
    now: ZonedDateTime
  ): TextModel<CharSequence>

  /**
   * Omitting lowerCaseAmPm passes false; omitting includeDate in formatFulfillmentTime passes
   * true.
   */
  fun formatTimeHoursMinutesAmPm(
    offsetDateTime: OffsetDateTime,
    lowerCaseAmPm: Boolean = false
  ): String

  fun formatDateAndTime(
    dateTime: ZonedDateTime,
    includeDate: Boolean
  ): String

  fun formatAtTimeWithDate(
    dateTime: OffsetDateTime,
    now: ZonedDateTime
  ): CharSequence

  fun formatFulfillmentTime(
    windowStartDateTime: OffsetDateTime,
    windowEndDateTime: OffsetDateTime,
    includeDate: Boolean = true
  ): CharSequence

  fun convertToLocalTimeZone(dateTime: OffsetDateTime): ZonedDateTime

  /**
   * Takes the whole Order rather than a date-time, with isFulfillmentTime selecting the behaviour,
   * and returns a TextModel resolved later against a Context.
   */
  fun formatSubtitle(
    order: Order,
    isFulfillmentTime: Boolean,
    now: ZonedDateTime
  ): TextModel<CharSequence>

  fun getRelativeTimeLabel(
    dateTime: OffsetDateTime,
    now: ZonedDateTime
  ): String
}
