/*
 * Offers one application of a line item rule at a time: the best single satisfaction of the match
 * set and, when an apply set exists, the best units of the apply set taken after the match. The
 * search calls bestApplication, then commitMatch for the application it commits, and only that
 * call counts toward the rule's cap.
 */
package com.squareup.discount.engine.search.rules

import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.search.providers.JunctionSet
import com.squareup.discount.engine.search.providers.Provider
import com.squareup.discount.engine.search.utils.MapHelper
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

/**
 * A rule that discounts line items: each application takes one satisfaction of the rule's match
 * set, and discounts it, or, where the rule names an apply set, one more set of units from the
 * apply set (buy these, get those).
 */
internal class LineItemRuleNode(
  override val rule: PricingRuleDetailInternal,
  val matchSet: JunctionSet,
  private val matchLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>,
  private val applySet: JunctionSet?,
  private val applyLineItemTypes: Set<ProductSetDetail.ProductSetLineItemType>
) : RuleNode {
  private var applicationsCount = 0L

  override fun bestApplication(): ProspectiveRuleApplication? {
    // applicationsCount rises only in commitMatch, so once the cap is reached no more applications
    // are offered.
    if (rule.hasMaxApplications && applicationsCount >= rule.maxApplications) {
      return null
    }
    val match = matchSet.satisfy(
      rule.pricingRuleId,
      rule.discountId,
      mapOf(),
      mapOf(),
      Provider.Mode.MAX,
      null,
      null,
      matchLineItemTypes,
      rule.stackable
    ).firstOrNull() ?: return null
    val apply = if (applySet == null) {
      match
    } else {
      applySet.exhaust(
        rule.pricingRuleId,
        rule.discountId,
        mapOf(),
        match.applications,
        BigDecimalHelper.ONE,
        Provider.Mode.MAX,
        null,
        null,
        applyLineItemTypes,
        rule.stackable
      ).firstOrNull() ?: return null
    }
    // An application worth nothing is not offered.
    if (apply.unitValue == 0L) {
      return null
    }
    // Without an apply set the match is the application itself; otherwise matched combines the
    // bought and the discounted quantities.
    val matched =
      if (apply === match) match.applications else MapHelper.add(match.applications, apply.applications)
    // Each offer is a single application, so its inflate factor is 1.
    return ProspectiveRuleApplication(rule, apply.unitValue, 1L, matched, apply.applications, apply.offsets)
  }

  override fun commitMatch(prospective: ProspectiveRuleApplication) {
    applicationsCount += prospective.inflateFactor
  }
}
