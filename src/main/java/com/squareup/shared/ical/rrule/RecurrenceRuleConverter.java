package com.squareup.shared.ical.rrule;

import com.squareup.common.models.time.Date;
import java.util.TimeZone;

/**
 * Reads recurrence rules, dates and durations as the discount engine's converter does.
 */
public class RecurrenceRuleConverter {
  private static final com.squareup.discount.engine.search.rules.RecurrenceRuleConverter.Companion
      CONVERTER = com.squareup.discount.engine.search.rules.RecurrenceRuleConverter.Companion;

  public RecurrenceRule parseRecurrenceRule(String rrule, TimeZone timeZone,
      java.util.Date dtStart) {
    try {
      return new RecurrenceRule(CONVERTER.parseRecurrenceRule(
          rrule, timeZone.getID(), new Date(dtStart.getTime())));
    } catch (IllegalArgumentException e) {
      throw new RecurrenceRuleFormatError(e.getMessage());
    }
  }

  /** Reads a date or date-time of RFC 5545, in timeZone unless it ends with Z (UTC). */
  public static java.util.Date parseDateTime(String dateTime, TimeZone timeZone) {
    try {
      return new java.util.Date(CONVERTER.parseDate(dateTime, timeZone.getID()).getEpochTimeMillis());
    } catch (Exception e) {
      throw new RecurrenceRuleFormatError("Could not parse date: " + dateTime);
    }
  }

  /** The milliseconds of an ISO 8601 duration, such as PT2H30M or P1D. */
  public static long parseDuration(String duration) {
    return CONVERTER.parseDuration(duration);
  }

  public static class RecurrenceRuleFormatError extends IllegalArgumentException {
    public RecurrenceRuleFormatError(String message) {
      super(message);
    }
  }
}
