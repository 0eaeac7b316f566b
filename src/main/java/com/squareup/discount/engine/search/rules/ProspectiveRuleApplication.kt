package com.squareup.discount.engine.search.rules

import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.search.utils.MapHelper
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

/**
 * An application of [pricingRule] that the search may commit: it takes the [matched] quantity of
 * each line item, discounts the [applied] quantity starting at [offsets], and is worth [unitValue]
 * for each of its [inflateFactor] applications.
 */
internal class ProspectiveRuleApplication(
  val pricingRule: PricingRuleDetailInternal,
  val unitValue: Long,
  val inflateFactor: Long,
  val matched: Map<String, BigDeci>,
  val applied: Map<String, BigDeci>,
  val offsets: Map<String, BigDeci>
) {
  val totalValue: Long = unitValue * inflateFactor

  /**
   * What [other] loses if this application is committed first: its value, in proportion to the
   * quantity of its matched line items that this one takes too.
   */
  fun getCost(other: ProspectiveRuleApplication): BigDeci {
    val otherQuantity = other.matched.values.fold(BigDecimalHelper.ZERO, BigDeci::plus)
    if (otherQuantity <= BigDecimalHelper.ZERO) return BigDecimalHelper.ZERO
    val shared = MapHelper.merge(matched, other.matched, MapHelper.min)
      .filterKeys { it in matched && it in other.matched }
      .values
      .fold(BigDecimalHelper.ZERO, BigDeci::plus)
    return BigDeci(shared.toDouble() / otherQuantity.toDouble() * other.totalValue)
  }

  fun toRuleApplication() = RuleApplication(pricingRule, applied, offsets)

  companion object {
    /** Orders by rule id, so that of two equal applications the rule with the lower id wins. */
    val TIEBREAKERS_COMPARATOR: Comparator<ProspectiveRuleApplication> =
      compareByDescending { it.pricingRule.pricingRuleId }

    val TOTAL_VALUE_COMPARATOR: Comparator<ProspectiveRuleApplication> =
      compareBy<ProspectiveRuleApplication> { it.totalValue }.then(TIEBREAKERS_COMPARATOR)
  }
}
