package com.squareup.discount.engine.search.rules

import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import shadow.com.squareup.order.models.kmp.core.BigDeci

/**
 * A committed application of [pricingRule]: the quantity of each line item it discounts, and the
 * offset in the line item's quantity where that quantity starts.
 */
internal data class RuleApplication(
  val pricingRule: PricingRuleDetailInternal,
  val applied: Map<String, BigDeci>,
  val offsets: Map<String, BigDeci>
)
