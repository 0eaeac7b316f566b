/*
 * Turns a PricingRuleDetail into an internal copy whose validity bounds are parsed Dates instead
 * of strings. The companion's create runs validFrom and validUntil through parseValidity with the
 * DateFormatter it is given. It copies the other fields across unchanged. If either string fails
 * to parse, the build stops with a ValidityFormatException that names the rule. The constructor
 * defaults apply only when this type is built directly, not through create.
 */
package com.squareup.discount.engine.models.catalog.details

import com.squareup.common.models.time.Date
import com.squareup.common.models.time.DateFormatter
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail.DiscountTargetScope
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail.DiscountTargetScope.LINE_ITEM
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail.ExcludeStrategy
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail.ExcludeStrategy.LEAST_EXPENSIVE
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetail.PricingSource

/**
 * A pricing rule in which defaults are applied and validity is converted to a
 * [Date].
 */
internal data class PricingRuleDetailInternal(
    val pricingRuleId: String,

    val discountId: String,

    val applyProductSetId: String? = null,

    val excludeProductSetId: String? = null,

    val matchProductSetId: String,

    val timePeriodIds: Set<String> = emptySet(),

    val validFrom: Date? = null,

    val validUntil: Date? = null,

    val excludeStrategy: ExcludeStrategy = LEAST_EXPENSIVE,

    val discountTargetScope: DiscountTargetScope = LINE_ITEM,

    val stackable: Boolean = false,

    val customerGroupsAny: Set<String> = emptySet(),

    val disabledPricingSources: Set<PricingSource> = emptySet(),

    val enabledPricingSources: Set<PricingSource> = emptySet(),

    val minLineItemSubtotal: Long = 0,

    val minOrderSubtotal: Long = 0,

    val maxApplications: Int = -1
) {
  /**
   * This is true for 0 and above, so 0 counts as a set cap. The default of -1, or any negative
   * value, leaves it false. It is computed in the constructor, so data-class copy recomputes it
   * from the new maxApplications.
   */
  val hasMaxApplications: Boolean = (maxApplications > -1)

  companion object {
    fun create(
      pricingRuleDetail: PricingRuleDetail,
      dateFormatter: DateFormatter
    ): PricingRuleDetailInternal {
      // The catch wraps any exception from parseValidity, including those thrown by
      // dateFormatter.parse. The original exception is not attached as a cause, and the message
      // embeds the rule's toString.
      val validFrom: Date? = try {
        parseValidity(dateFormatter, pricingRuleDetail.validFrom)
      } catch (e: Exception) {
        throw ValidityFormatException(
            "$pricingRuleDetail: validFrom must be in iCal format.")
      }

      // validFrom is parsed first, so when both strings are malformed only the validFrom error is
      // thrown.
      val validUntil: Date? = try {
        parseValidity(dateFormatter, pricingRuleDetail.validUntil)
      } catch (e: Exception) {
        throw ValidityFormatException(
            "$pricingRuleDetail: validUntil must be in iCal format.")
      }

      return PricingRuleDetailInternal(
          pricingRuleId = pricingRuleDetail.pricingRuleId,
          discountId = pricingRuleDetail.discountId,
          applyProductSetId = pricingRuleDetail.applyProductSetId,
          excludeProductSetId = pricingRuleDetail.excludeProductSetId,
          matchProductSetId = pricingRuleDetail.matchProductSetId,
          timePeriodIds = pricingRuleDetail.timePeriodIds,
          validFrom = validFrom,
          validUntil = validUntil,
          excludeStrategy = pricingRuleDetail.excludeStrategy,
          discountTargetScope = pricingRuleDetail.discountTargetScope,
          stackable = pricingRuleDetail.stackable,
          customerGroupsAny = pricingRuleDetail.customerGroupsAny,
          disabledPricingSources = pricingRuleDetail.disabledPricingSources,
          enabledPricingSources = pricingRuleDetail.enabledPricingSources,
          minLineItemSubtotal = pricingRuleDetail.minLineItemSubtotal,
          minOrderSubtotal = pricingRuleDetail.minOrderSubtotal,
          maxApplications = pricingRuleDetail.maxApplications)
    }

    // Null and "" both give null without reaching the formatter. Any other string, even blank
    // whitespace, goes to dateFormatter.parse, and its result or exception passes through.
    private fun parseValidity(
      dateFormatter: DateFormatter,
      validityString: String?
    ): Date? = validityString?.let { if (it.isEmpty()) null else it }
        ?.let { dateFormatter.parse(it) }

    // The non-null message overrides Throwable.message and is also passed to the RuntimeException
    // constructor.
    class ValidityFormatException(override val message: String) : RuntimeException(
        message)
  }
}
