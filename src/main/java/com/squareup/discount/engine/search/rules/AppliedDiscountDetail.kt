package com.squareup.discount.engine.search.rules

import com.squareup.discount.engine.models.catalog.details.DiscountDetail

/**
 * The discount that a pricing rule applies.
 */
data class AppliedDiscountDetail(
  val pricingRuleId: String,
  val discountDetail: DiscountDetail
)
