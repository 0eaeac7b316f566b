package com.squareup.discount.engine.search.rules

import com.squareup.discount.engine.models.catalog.details.DiscountDetail
import com.squareup.discount.engine.models.catalog.details.PricingRuleDetailInternal
import com.squareup.discount.engine.models.catalog.details.ProductSetDetail
import com.squareup.discount.engine.search.providers.JunctionSet
import com.squareup.discount.engine.search.providers.Provider
import com.squareup.discount.engine.search.providers.Source
import com.squareup.discount.engine.search.utils.DiscountHelper
import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.core.RoundMode
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

/**
 * Rule node for whole purchase rules. Once [matchSet] is satisfied, the [DiscountDetail] is
 * applied to the subtotal of all eligible line items in [sources].
 */
internal class WholePurchaseRuleNode(
    override val rule: PricingRuleDetailInternal,
    private val discount: DiscountDetail,
    private val matchSet: JunctionSet,
    private val sources: Map<String, Source>
) : RuleNode {

    public companion object {

        /**
         * A source adds nothing to the subtotal or applicability when the rule rejects it or its
         * quantity is zero or negative.
         */
        public fun shouldExcludeSource(source: Source, pricingRule: PricingRuleDetailInternal): Boolean {
            return !source.isEligible(pricingRule.pricingRuleId) ||
                    source.lineItemDetail.quantity <= BigDecimalHelper.ZERO
        }
    }

    private var applicationsCount = 0L

    /**
     * Gets the best possible application for [rule].
     */
    override fun bestApplication(): ProspectiveRuleApplication? {
        // Once committed applications reach the rule's cap, no further application is offered.
        if (rule.hasMaxApplications && applicationsCount >= rule.maxApplications) {
            return null
        }

        // The match set only decides whether the rule may fire; the discount below is computed
        // over every eligible source.
        val bestSources = matchSet.satisfy(
            rule.pricingRuleId,
            rule.discountId,
            mapOf(),
            mapOf(),
            Provider.Mode.MIN,
            null,
            null,
            ProductSetDetail.ProductSetLineItemType.values().toSet(),
            rule.stackable
        )
        if (bestSources.isEmpty()) return null // Failed to satisfy anything in the current set in the best possible way.

        var subTotal = 0L
        val itemApplicability = mutableMapOf<String, BigDeci>()
        val itemApplicabilityBlocked = mutableMapOf<String, BigDeci>()

        // Sources keep track item quantity use in matching against pricing rules.
        sources.values.forEach { source ->
            if (shouldExcludeSource(source, rule)) return@forEach
            // Each line's total is rounded down before it is summed, e.g. unit price 333 times
            // quantity 1.5 is 499.5, which adds 499.
            subTotal += BigDeci(source.lineItemDetail.unitPrice).times(source.lineItemDetail.quantity)
                .round(RoundMode.DOWN).toLong()
            itemApplicability[source.lineItemDetail.lineItemId] = source.lineItemDetail.quantity
            itemApplicabilityBlocked[source.lineItemDetail.lineItemId] = BigDecimalHelper.ZERO
        }

        // Apply the discount to the subtotal of the eligible line items
        val applicableDiscount = DiscountHelper.getDiscountValueForAmount(discount, subTotal)

        // A zero discount, from an empty subtotal or a discount with neither percentage nor
        // amount, counts as no application.
        if (applicableDiscount == 0L) {
            return null
        }

        // The inflate factor of 1 means each commit adds exactly one to applicationsCount.
        return ProspectiveRuleApplication(
            rule,
            applicableDiscount,
            1L,
            itemApplicability,
            itemApplicability,
            itemApplicabilityBlocked
        )
    }

    /**
     * Commit [prospective] rule application, counting it against the rule's maximum applications.
     */
    override fun commitMatch(prospective: ProspectiveRuleApplication) {
        applicationsCount += prospective.inflateFactor
    }
}
