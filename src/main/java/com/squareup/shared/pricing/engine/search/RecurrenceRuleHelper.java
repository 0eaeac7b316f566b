/*
 * Decides whether a pricing rule was active when an itemization was added, using the rule's
 * validity window and its time periods. With the recurrence flag on, getActiveAddedAtDatesById
 * first precomputes, for each period, which cart added-at dates fall inside one of its
 * occurrences, and getActiveWhenAdded then only looks those dates up. With the flag off,
 * getActiveWhenAdded asks each period directly and memoizes the answer in a cache supplied by the
 * caller. Both methods need the same config: if the flag is off for the first call and on for the
 * second, the map is empty and every rule with periods is reported inactive.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.cart.models.TimeDetails;
import com.squareup.shared.catalog.utils.StringUtils;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.TimePeriodFacade;
import com.squareup.shared.ical.rrule.RecurrenceRule;
import com.squareup.shared.ical.rrule.RecurrenceRuleConverter;
import com.squareup.shared.ical.rrule.RecurrenceRuleIterator;
import com.squareup.shared.pricing.engine.config.PricingEngineConfig;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class RecurrenceRuleHelper {

  private static RecurrenceRuleConverter recurrenceRuleConverter = new RecurrenceRuleConverter();

  public static Map<String, Set<Date>> getActiveAddedAtDatesById(TimeDetails timeDetails,
      Map<String, TimePeriodFacade> timePeriodsById,
      PricingEngineConfig pricingEngineConfig) {

    Map<String, Set<Date>> activeAddedAtDatesById = new HashMap<>();

    // With the flag off, the returned map is empty and getActiveWhenAdded takes the cached
    // per-period path instead.
    if (pricingEngineConfig.getEnableRecurrenceRuleRefactor()) {
      for (TimePeriodFacade timePeriod : timePeriodsById.values()) {
        Set<Date> activeAddedAtDates = getActiveAddedAtDates(timeDetails, timePeriod);
        activeAddedAtDatesById.put(timePeriod.getId(), activeAddedAtDates);
      }
    }

    return activeAddedAtDatesById;
  }

  public static boolean getActiveWhenAdded(PricingRuleFacade rule,
      ItemizationDetails details,
      Map<String, Set<Date>> activeAddedAtDatesById,
      Map<String, TimePeriodFacade> timePeriodsById,
      Map<String, Boolean> timePeriodVerificationCache,
      TimeZone timeZone,
      PricingEngineConfig pricingEngineConfig) {

    // validFrom is inclusive and validUntil is exclusive. For example, addedAt 10:00 passes
    // validFrom 10:00 but fails validUntil 10:00.
    if (pricingEngineConfig.getEnableRuleValidityRefactor()) {
      Date addedAt = details.getAddedAt();

      // A null or blank bound parses to null and leaves that side of the window open.
      Date validFrom = parseDate(rule.getValidFrom(), timeZone);
      if (validFrom != null) {
        if (validFrom.before(addedAt) || validFrom.equals(addedAt)) {

        } else {
          return false;
        }
      }

      Date validUntil = parseDate(rule.getValidUntil(), timeZone);
      if (validUntil != null) {
        if (validUntil.after(addedAt)) {

        } else {
          return false;
        }
      }
    }

    List<String> validity = rule.getValidity();
    // A rule without time periods counts as active whenever it passed the window check above.
    if (validity == null || validity.isEmpty()) {
      return true;
    }

    if (pricingEngineConfig.getEnableRecurrenceRuleRefactor()) {
      for (String id : validity) {
        Set<Date> activeAddedAtDates = activeAddedAtDatesById.get(id);
        // Period ids that are absent from the map are skipped. A match requires exact Date
        // equality with the itemization's addedAt.
        if (activeAddedAtDates != null && activeAddedAtDates.contains(details.getAddedAt())) {
          return true;
        }
      }
      return false;
    } else {
      for (String id : validity) {
        if (!timePeriodsById.containsKey(id)) {
          continue;
        }

        TimePeriodFacade timePeriod = timePeriodsById.get(id);
        // The key joins the period's recurrence key with addedAt in milliseconds, so periods with
        // equal keys share cache entries.
        String periodKey = timePeriod.recurrenceRuleValueKey() + details.getAddedAt().getTime();
        Boolean result = timePeriodVerificationCache.get(periodKey);
        if (result == null) {
          result = timePeriod.activeAt(details.getAddedAt(), timeZone);
          timePeriodVerificationCache.put(periodKey, result);
        }
        if (result) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Two-pointer merge that expects both iterators to yield dates in ascending order. Example: an
   * occurrence at 9:00 lasting one hour, with added-at dates 8:30, 9:15 and 10:00. 8:30 is
   * skipped, 9:15 is kept, and 10:00 moves to the next occurrence because the end is exclusive.
   */
  private static Set<Date> getActiveAddedAtDates(TimeDetails timeDetails,
      TimePeriodFacade timePeriod) {

    Date earliestAddedAt = timeDetails.getEarliestAdded();
    Date latestAddedAt = timeDetails.getLatestAdded();

    Iterator<Date> timePeriodIterator = getDates(timeDetails.getTimeZone(), timePeriod);
    Iterator<Date> addedAtDatesIterator = timeDetails.getAddedAtIterator();

    // Throws if the period has no duration, even when there are no added-at dates to check.
    Long durationMillis = getDurationMillis(timePeriod);

    Date timePeriodDate = getNextOrNull(timePeriodIterator);
    Date addedAtDate = getNextOrNull(addedAtDatesIterator);

    Set<Date> dates = new HashSet<>();

    while (timePeriodDate != null && addedAtDate != null) {
      // Skip over added at dates that are before the current timePeriod occurrence.
      if (timePeriodDate.after(addedAtDate)) {
        addedAtDate = getNextOrNull(addedAtDatesIterator);
        continue;
      }

      // We know now that the timePeriod occurrence is before or equal to the addedAt date.
      // Check now to see if the end of the timePeriod occurrence is after the added at date.
      // If so, we found a date in the set.
      long endTimePeriodDate = timePeriodDate.getTime() + durationMillis;
      // The end is exclusive, so an added-at date exactly at the occurrence end is not kept.
      if (endTimePeriodDate > addedAtDate.getTime()) {
        dates.add(addedAtDate);
        addedAtDate = getNextOrNull(addedAtDatesIterator);
        continue;
      }

      // The current occurrence ends before the addedAt date, so move on to the next occurrence.
      timePeriodDate = getNextOrNull(timePeriodIterator);
    }

    return dates;
  }

  public static Iterator<Date> getDates(TimeZone timeZone, TimePeriodFacade timePeriod) {
    String startsAt = timePeriod.getStartsAt();
    Date startTime;

    if (isNullOrEmpty(startsAt)) {
      // Without a start, the single occurrence falls at or before every added-at date.
      startTime = new Date(Long.MIN_VALUE);
    } else {
      startTime = RecurrenceRuleConverter.parseDateTime(startsAt, timeZone);
    }

    String recurrenceRule = timePeriod.getRRule();
    if (isNullOrEmpty(recurrenceRule)) {
      // Without a recurrence rule, the period has exactly one occurrence, at its start.
      return Collections.singletonList(startTime).iterator();
    }

    RecurrenceRule rrule =
        recurrenceRuleConverter.parseRecurrenceRule(recurrenceRule, timeZone, startTime);
    return new RecurrenceRuleIterator(rrule, null);
  }

  private static Long getDurationMillis(TimePeriodFacade timePeriod) {
    String duration = timePeriod.getDuration();
    if (isNullOrEmpty(duration)) {
      // A period without a duration cannot bound its occurrences, so it is treated as invalid
      // state.
      throw new IllegalStateException("Duration must not be null or empty.");
    }
    return RecurrenceRuleConverter.parseDuration(duration);
  }

  private static boolean isNullOrEmpty(final String s) {
    return s == null || s.isEmpty();
  }

  /**
   * Returning null ends the merge loop once either sequence runs out.
   */
  private static Date getNextOrNull(Iterator<Date> iterator) {
    if (iterator.hasNext()) {
      return iterator.next();
    } else {
      return null;
    }
  }

  private static Date parseDate(String date, TimeZone timezone) {
    if (date == null || StringUtils.isBlank(date)) {
      return null;
    }

    try {
      return RecurrenceRuleConverter.parseDateTime(date, timezone);
    } catch (RecurrenceRuleConverter.RecurrenceRuleFormatError e) {
      // A format error in a catalog date is rethrown unchecked, which fails the whole evaluation.
      throw new IllegalStateException("There was a problem parsing catalog date.", e);
    }
  }
}
