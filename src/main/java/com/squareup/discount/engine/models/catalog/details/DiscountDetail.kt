package com.squareup.discount.engine.models.catalog.details

/**
 * Details about a Discount required to value it: a [percentage] off (with an optional
 * [maximumAmount]), or a fixed [amount].
 */
data class DiscountDetail(
  val discountId: String,
  val percentage: String? = null,
  val maximumAmount: Long? = null,
  val amount: Long? = null
)
