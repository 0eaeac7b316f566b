package com.squareup.discount.engine.search.rules

import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal

/**
 * A pricing rule in the search: it offers its best application on what is left of the order, and
 * is told which application was committed.
 */
internal interface RuleNode {
  val rule: PricingRuleDetailInternal

  fun bestApplication(): ProspectiveRuleApplication?

  fun commitMatch(prospective: ProspectiveRuleApplication)
}
