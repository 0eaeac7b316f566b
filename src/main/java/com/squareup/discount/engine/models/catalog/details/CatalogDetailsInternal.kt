/*
 * Builds the engine's internal form of CatalogDetails. create converts each pricing rule detail
 * using a date formatter in the configured zone and passes the other four sets through unchanged.
 * Construction then indexes discounts, product sets and time periods by id.
 */
package com.squareup.discount.engine.models.catalog.details

import com.squareup.common.models.time.DateFormatter
import com.squareup.discount.engine.DiscountEngineContext

internal data class CatalogDetailsInternal(
  val discountDetails: Set<DiscountDetail> = setOf(),
  val pricingRuleDetails: Set<PricingRuleDetailInternal> = setOf(),
  val categoryDetails: Set<CategoryDetail> = setOf(),
  val productSetDetails: Set<ProductSetDetail> = setOf(),
  val timePeriodDetails: Set<TimePeriodDetail> = setOf()
) {
  /**
   * associateBy keeps the last element for a duplicate id. These maps are body properties, so
   * equals and hashCode ignore them.
   */
  val discountDetailsById = discountDetails.associateBy { it.discountId }
  val productSetDetailsById = productSetDetails.associateBy { it.productSetId }
  val timePeriodDetailsById = timePeriodDetails.associateBy { it.timePeriodId }
  companion object {
    fun create(context: DiscountEngineContext, catalogDetails: CatalogDetails): CatalogDetailsInternal {
      // Compact ISO 8601 local date-time, interpreted in the configured zone
      val dateFormat = DateFormatter("yyyyMMdd'T'HHmmss", context.config.zoneId)
      return CatalogDetailsInternal(
        catalogDetails.discountDetails,
        catalogDetails.pricingRuleDetails.map {
          // All rules share one formatter, and after toSet any converted rules that compare equal
          // collapse into one.
          PricingRuleDetailInternal.create(it, dateFormat)
        }.toSet(),
        catalogDetails.categoryDetails,
        catalogDetails.productSetDetails,
        catalogDetails.timePeriodDetails
      )
    }
  }
}
