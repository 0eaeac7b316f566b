package com.squareup.discount.engine.search.rules

import com.squareup.common.models.collections.SortedSet
import com.squareup.common.models.time.Date
import com.squareup.common.models.time.after
import com.squareup.common.models.time.before
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.models.catalog.details.TimePeriodDetail

internal class RecurrenceRuleHelper(private val zoneId: String) {


  /**
   * Returns a mapping from [TimePeriodDetail] IDs to a set of [Date]s that belong
   * in [itemAddedAtSet] and are considered active for that [TimePeriodDetail].
   */
  fun getActiveAddedAtDatesById(
    itemAddedAtSet: SortedSet<Date>, timePeriods: Set<TimePeriodDetail>
  ) = timePeriods.associateBy(
      TimePeriodDetail::timePeriodId,
      { getActiveAddedAtDates(itemAddedAtSet, it) }
  )

  private fun getActiveAddedAtDates(
    itemAddedAtSet: SortedSet<Date>,
    timePeriod: TimePeriodDetail
  ): Set<Date> {
    val tDateIterator = getDates(zoneId, timePeriod)
    val itemAddedIterator = itemAddedAtSet.iterator()

    val duration = RecurrenceRuleConverter.parseDuration(timePeriod.duration)
    var timePeriodRange = tDateIterator.getNextOrNull()
    var something = itemAddedIterator.getNextOrNull()
    val set = mutableSetOf<Date>()

    // Merge walk over two ascending sequences. Each step advances exactly one iterator, so the
    // loop ends when either runs out.
    while (timePeriodRange != null && something != null) {
      // An item added before this occurrence starts is skipped, since later occurrences start
      // later still.
      if (timePeriodRange.after(something)) {
        something = itemAddedIterator.getNextOrNull()
      } else if (timePeriodRange.epochTimeMillis + duration > something.epochTimeMillis) {
        set.add(something)
        something = itemAddedIterator.getNextOrNull()
      } else {
        // The item lies past this window, so move to the next occurrence and test the same item
        // again.
        timePeriodRange = tDateIterator.getNextOrNull()
      }
    }

    return set
  }

  fun getActiveWhenAdded(
    pricingRule: PricingRuleDetailInternal,
    addedAt: Date,
    activeAddedAtDatesById: Map<String, Set<Date>>
  ): Boolean {

    pricingRule.validFrom?.let {
      // validFrom is inclusive.
      if (!(it.before(addedAt) || it == addedAt)) {
        return false
      }
    }

    pricingRule.validUntil?.let {
      // validUntil is exclusive, so an item added exactly at it is inactive.
      if (!it.after(addedAt)) {
        return false
      }
    }

    // If the pricing rule has no time periods then we consider it "always active".
    if (pricingRule.timePeriodIds.isEmpty()) {
      return true
    }

    // If any of the pricing rule's time periods has the item added at the provided time
    // then we consider the pricing rule active at that time.
    return pricingRule.timePeriodIds.any { timePeriodId ->
      activeAddedAtDatesById[timePeriodId]?.contains(addedAt) ?: false
    }
  }

  // TODO split date generation from PT filtering.
  fun getDates(zoneId: String, timePeriod: TimePeriodDetail): Iterator<Date> {
    // Without startsAt the start is the earliest representable Date, so every item is at or after
    // it.
    val dtStart = when {
      !timePeriod.startsAt.isNullOrEmpty() -> timePeriod.startsAt.let {
        RecurrenceRuleConverter.parseDate(it, zoneId)
      }
      else -> Date(Long.MIN_VALUE)
    }

    return timePeriod.rrule.let {
      // Without an rrule the period occurs once, at dtStart.
      if (it.isNullOrEmpty()) listOf(dtStart).iterator()
      else RecurrenceRuleIterator(RecurrenceRuleConverter.parseRecurrenceRule(it, zoneId, dtStart))
    }
  }

  private fun Iterator<Date>.getNextOrNull(): Date? {
    return if (hasNext()) next() else null
  }
}
