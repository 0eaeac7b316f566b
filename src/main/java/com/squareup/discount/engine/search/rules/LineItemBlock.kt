package com.squareup.discount.engine.search.rules

import shadow.com.squareup.order.models.kmp.core.BigDeci

/**
 * The discounts applied to [quantity] units of a line item, starting at [offset] in its quantity.
 */
data class LineItemBlock(
  val lineItemId: String,
  val offset: BigDeci,
  val quantity: BigDeci,
  val appliedDiscountDetails: List<AppliedDiscountDetail>
)
