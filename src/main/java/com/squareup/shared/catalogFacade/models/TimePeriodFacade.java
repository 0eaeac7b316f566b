package com.squareup.shared.catalogFacade.models;

import java.util.Date;
import java.util.TimeZone;

/**
 * A time period: from its start (RFC 5545), for its duration (ISO 8601), again at each occurrence
 * of its recurrence rule.
 */
public interface TimePeriodFacade {
  String getId();

  String getStartsAt();

  String getRRule();

  String getDuration();

  /** A key that is the same for periods with the same start, rule and duration. */
  String recurrenceRuleValueKey();

  boolean activeAt(Date date, TimeZone timeZone);
}
