/*
 * Checks that RecurrenceRuleIterator expands parsed RRULE strings into the expected instants. Each
 * rule is parsed in UTC from the same 09:00 start, and every occurrence is collected until the
 * iterator ends.
 */
package com.squareup.shared.ical.rrule;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;

public class RecurrenceRuleIteratorTest {
  @Test public void occurrencesFollowTheIntervalAndWeekdaysUntilTheCount() {
    // The start is a Monday. BYDAY=1MO,-1FR gives the first Monday and the last Friday of each
    // month, and COUNT=4 stops after two months.
    assertEquals(Arrays.asList(Instant.parse("2024-01-01T09:00:00Z"),
        Instant.parse("2024-01-26T09:00:00Z"), Instant.parse("2024-02-05T09:00:00Z"),
        Instant.parse("2024-02-23T09:00:00Z")), occurrences("FREQ=MONTHLY;BYDAY=1MO,-1FR;COUNT=4"));
    // Every other week on Tuesday: the day after the start, then two and four weeks later, so
    // three dates in total.
    assertEquals(Arrays.asList(Instant.parse("2024-01-02T09:00:00Z"),
        Instant.parse("2024-01-16T09:00:00Z"), Instant.parse("2024-01-30T09:00:00Z")),
        occurrences("FREQ=WEEKLY;INTERVAL=2;BYDAY=TU;COUNT=3"));
  }

  private static List<Instant> occurrences(String rrule) {
    TimeZone utc = TimeZone.getTimeZone("UTC");
    RecurrenceRule rule = new RecurrenceRuleConverter().parseRecurrenceRule(
        rrule, utc, RecurrenceRuleConverter.parseDateTime("20240101T090000", utc));
    List<Instant> occurrences = new ArrayList<>();
    // The second argument is null, and the loop ends only when hasNext turns false, which here
    // comes from COUNT.
    for (RecurrenceRuleIterator dates = new RecurrenceRuleIterator(rule, null); dates.hasNext(); ) {
      occurrences.add(dates.next().toInstant());
    }
    return occurrences;
  }
}
