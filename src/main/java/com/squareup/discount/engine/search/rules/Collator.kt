package com.squareup.discount.engine.search.rules

/**
 * Gathers the line item applications into blocks: one for each range of a line item's units,
 * holding every discount applied to that range.
 */
internal object Collator {
  fun collateDiscount(
    applications: List<RuleApplication>,
    ruleIdToDiscountDetailMap: Map<String, AppliedDiscountDetail>
  ): List<LineItemBlock> =
    applications
      .flatMap { application ->
        application.applied.map { (lineItemId, quantity) ->
          Triple(lineItemId, application.offsets.getValue(lineItemId), quantity) to
            ruleIdToDiscountDetailMap.getValue(application.pricingRule.pricingRuleId)
        }
      }
      .groupBy({ it.first }, { it.second })
      .map { (range, details) -> LineItemBlock(range.first, range.second, range.third, details) }
      .sortedWith(compareBy<LineItemBlock> { it.lineItemId }.thenBy { it.offset })
}
