/*
 * Adapts the discount engine's occurrence iterator to java.util.Date, converting each occurrence
 * from epoch milliseconds and ending the iteration once an occurrence falls after end.
 */
package com.squareup.shared.ical.rrule;

import java.util.Date;
import java.util.Iterator;

/**
 * The occurrences of a recurrence rule, in order, up to end (when it is given).
 */
public final class RecurrenceRuleIterator implements Iterator<Date> {
  private final Iterator<com.squareup.common.models.time.Date> occurrences;
  private final Date end;
  private Date next;

  public RecurrenceRuleIterator(RecurrenceRule rule, Date end) {
    this.occurrences =
        new com.squareup.discount.engine.search.rules.RecurrenceRuleIterator(rule.rule);
    this.end = end;
  }

  @Override public boolean hasNext() {
    // Reads at most one occurrence ahead into next, so calling hasNext several times skips none.
    if (next == null && occurrences.hasNext()) {
      next = new Date(occurrences.next().getEpochTimeMillis());
    }
    // An occurrence equal to end still counts; the first one after end stays buffered, so hasNext
    // stays false from then on.
    return next != null && (end == null || !next.after(end));
  }

  @Override public Date next() {
    if (!hasNext()) throw new java.util.NoSuchElementException();
    Date result = next;
    next = null;
    return result;
  }
}
