/*
 * Holds five sets of catalog detail records, and only the nested Builder can create it because the
 * constructor is private. The Builder starts every set empty. Each setter replaces one set and
 * returns the builder for chaining, and build passes the five current sets to the constructor.
 */
package com.squareup.discount.engine.models.catalog.details

data class CatalogDetails private constructor(
  val discountDetails: Set<DiscountDetail>,
  val pricingRuleDetails: Set<PricingRuleDetail>,
  val categoryDetails: Set<CategoryDetail>,
  val productSetDetails: Set<ProductSetDetail>,
  val timePeriodDetails: Set<TimePeriodDetail>
) {
  class Builder {
    private var discountDetails: Set<DiscountDetail> = setOf()
    private var pricingRuleDetails: Set<PricingRuleDetail> = setOf()
    private var categoryDetails: Set<CategoryDetail> = setOf()
    private var productSetDetails: Set<ProductSetDetail> = setOf()
    private var timePeriodDetails: Set<TimePeriodDetail> = setOf()

    /**
     * Each setter overwrites the earlier value instead of merging, so calling it twice keeps only
     * the last set.
     */
    fun discountDetails(value: Set<DiscountDetail>) = apply { this.discountDetails = value }
    fun pricingRuleDetails(value: Set<PricingRuleDetail>) = apply { this.pricingRuleDetails = value }
    fun categoryDetails(value: Set<CategoryDetail>) = apply { this.categoryDetails = value }
    fun productSetDetails(value: Set<ProductSetDetail>) = apply { this.productSetDetails = value }
    fun timePeriodDetails(value: Set<TimePeriodDetail>) = apply { this.timePeriodDetails = value }
    fun build() = CatalogDetails(
        discountDetails, pricingRuleDetails, categoryDetails, productSetDetails, timePeriodDetails
    )
  }

  companion object {
    fun defaultInstance(): CatalogDetails = CatalogDetails.Builder().build()
  }
}
