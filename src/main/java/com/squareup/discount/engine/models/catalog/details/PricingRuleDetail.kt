/*
 * Holds one pricing rule's catalog details as an immutable value whose constructor is private, so
 * instances come from the nested Builder. Callers set fields through chained setters, then call
 * build(). build() checks the three required ids and derives maxApplications from the attachment
 * quantity and the per-attachment cap. The three enums fix the allowed values for exclusion order,
 * target scope and pricing sources.
 */
package com.squareup.discount.engine.models.catalog.details

data class PricingRuleDetail private constructor(
  val pricingRuleId: String,
  val discountId: String,
  val applyProductSetId: String?,
  val excludeProductSetId: String?,
  val matchProductSetId: String,
  val timePeriodIds: Set<String>,
  val validFrom: String?,
  val validUntil: String?,
  val excludeStrategy: ExcludeStrategy,
  val discountTargetScope: DiscountTargetScope,
  val stackable: Boolean,
  val customerGroupsAny: Set<String>,
  val disabledPricingSources: Set<PricingSource>,
  val enabledPricingSources: Set<PricingSource>,
  val minLineItemSubtotal: Long,
  val minOrderSubtotal: Long,
  /** attachmentQuantity * maxApplicationsPerAttachment, as computed by the builder */
  val maxApplications: Int
) {

  enum class ExcludeStrategy { LEAST_EXPENSIVE, MOST_EXPENSIVE }

  enum class DiscountTargetScope { LINE_ITEM, WHOLE_PURCHASE }

  enum class PricingSource { GIFT_CARDS, SQUARE_ONLINE }

  class Builder {
    /**
     * Required ids start as empty strings so build() can tell that their setters were never
     * called. Nullable ids and empty sets are accepted as they are.
     */
    private var pricingRuleIdValue: String = ""
    private var discountIdValue: String = ""
    private var applyProductSetIdValue: String? = null
    private var excludeProductSetIdValue: String? = null
    private var matchProductSetIdValue: String = ""
    private var timePeriodIdsValue: Set<String> = emptySet()
    private var validFromValue: String? = null
    private var validUntilValue: String? = null
    private var excludeStrategyValue: ExcludeStrategy = ExcludeStrategy.LEAST_EXPENSIVE
    private var discountTargetScopeValue: DiscountTargetScope = DiscountTargetScope.LINE_ITEM
    private var stackableValue: Boolean = false
    private var customerGroupsAnyValue: Set<String> = emptySet()
    private var disabledPricingSourcesValue: Set<PricingSource> = emptySet()
    private var enabledPricingSourcesValue: Set<PricingSource> = emptySet()
    private var minLineItemSubtotalValue: Long = 0
    private var minOrderSubtotalValue: Long = 0
    /**
     * attachmentQuantity defaults to 1. A per-attachment cap of -1 means the cap was never set,
     * and build() replaces it only for WHOLE_PURCHASE scope.
     */
    private var attachmentQuantityValue: Int = 1
    private var maxApplicationsPerAttachmentValue: Int = -1

    /**
     * Each setter stores its value and returns this same builder, so calls chain in any order. A
     * later call for the same field overwrites the earlier value.
     */
    fun pricingRuleId(value: String): Builder = apply { pricingRuleIdValue = value }
    fun discountId(value: String): Builder = apply { discountIdValue = value }
    fun applyProductSetId(value: String?): Builder = apply { applyProductSetIdValue = value }
    fun excludeProductSetId(value: String?): Builder = apply { excludeProductSetIdValue = value }
    fun matchProductSetId(value: String): Builder = apply { matchProductSetIdValue = value }
    fun timePeriodIds(value: Set<String>): Builder = apply { timePeriodIdsValue = value }
    fun validFrom(value: String?): Builder = apply { validFromValue = value }
    fun validUntil(value: String?): Builder = apply { validUntilValue = value }
    fun excludeStrategy(value: ExcludeStrategy): Builder = apply { excludeStrategyValue = value }
    fun discountTargetScope(value: DiscountTargetScope): Builder =
      apply { discountTargetScopeValue = value }
    fun customerGroupsAny(value: Set<String>): Builder = apply { customerGroupsAnyValue = value }
    fun stackable(value: Boolean): Builder = apply { stackableValue = value }
    fun enabledPricingSources(value: Set<PricingSource>): Builder =
      apply { enabledPricingSourcesValue = value }
    fun disabledPricingSources(value: Set<PricingSource>): Builder =
      apply { disabledPricingSourcesValue = value }
    fun minLineItemSubtotal(value: Long): Builder = apply { minLineItemSubtotalValue = value }
    fun minOrderSubtotal(value: Long): Builder = apply { minOrderSubtotalValue = value }
    fun attachmentQuantity(value: Int): Builder = apply { attachmentQuantityValue = value }
    fun maxApplicationsPerAttachment(value: Int): Builder =
      apply { maxApplicationsPerAttachmentValue = value }

    /**
     * Validates the builder, resolves the cap and creates the detail. It throws before creating
     * anything if a required id is still empty.
     */
    fun build(): PricingRuleDetail {
      // check throws IllegalStateException when the condition is false. The message begins with
      // the builder's toString, which Builder does not override.
      check(pricingRuleIdValue.isNotEmpty()) { "$this: pricingRuleId must not be empty" }
      check(discountIdValue.isNotEmpty()) { "$this: discountId must not be empty" }
      check(matchProductSetIdValue.isNotEmpty()) { "$this: matchProductSetId must not be empty" }
      // An unset cap becomes 1 only under WHOLE_PURCHASE scope, so attachmentQuantity 3 then
      // yields maxApplications 3. The 1 is written back into the builder, so a later build() on
      // this builder keeps it even if the scope is changed in between.
      if (maxApplicationsPerAttachmentValue == -1) {
        if (discountTargetScopeValue == DiscountTargetScope.WHOLE_PURCHASE) {
          maxApplicationsPerAttachmentValue = 1
        }
      }
      // Every other field passes through unchanged. Only maxApplications is derived, as
      // attachmentQuantity times the cap: quantity 2 with an explicit cap of 5 gives 10. The
      // product is plain Int multiplication, so very large inputs wrap around without an error.
      return PricingRuleDetail(
        pricingRuleId = pricingRuleIdValue,
        discountId = discountIdValue,
        applyProductSetId = applyProductSetIdValue,
        excludeProductSetId = excludeProductSetIdValue,
        matchProductSetId = matchProductSetIdValue,
        timePeriodIds = timePeriodIdsValue,
        validFrom = validFromValue,
        validUntil = validUntilValue,
        excludeStrategy = excludeStrategyValue,
        discountTargetScope = discountTargetScopeValue,
        stackable = stackableValue,
        customerGroupsAny = customerGroupsAnyValue,
        disabledPricingSources = disabledPricingSourcesValue,
        enabledPricingSources = enabledPricingSourcesValue,
        minLineItemSubtotal = minLineItemSubtotalValue,
        minOrderSubtotal = minOrderSubtotalValue,
        maxApplications = attachmentQuantityValue * maxApplicationsPerAttachmentValue
      )
    }
  }
}
