package com.squareup.shared.ical.rrule;

/**
 * A recurrence rule of RFC 5545, as the discount engine reads it (RRULE, start and time zone).
 */
public final class RecurrenceRule {
  final com.squareup.discount.engine.search.rules.RecurrenceRule rule;

  RecurrenceRule(com.squareup.discount.engine.search.rules.RecurrenceRule rule) {
    this.rule = rule;
  }
}
