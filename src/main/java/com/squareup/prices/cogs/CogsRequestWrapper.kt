/*
 * Declares the calls pricing code uses to reach catalog lookups and the discount, pricing and tax
 * engines for an Order. Tax work takes two steps: fetchCatalogTaxObjects builds TaxObjects for an
 * order, and fetchTaxEngineResult then takes those objects together with the same order.
 */
package com.squareup.prices.cogs

import com.squareup.discount.engine.DiscountEngineSearchResult
import com.squareup.payment.Order
import com.squareup.shared.cart.models.AttachedPricingRuleSet
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogSurcharge
import com.squareup.shared.pricing.engine.PricingEngineResult
import com.squareup.shared.tax.engine.TaxEngineResult
import com.squareup.shared.tax.engine.rules.TaxObjects

interface CogsRequestWrapper {
    fun isReady(): Boolean

    fun fetchDiscountEngineResult(order: Order): DiscountEngineSearchResult

    /**
     * The default is evaluated on each call, so a caller that passes no rule set gets a fresh
     * AttachedPricingRuleSet.create().
     */
    fun fetchPricingEngineResult(
        order: Order,
        attachedPricingRuleSet: AttachedPricingRuleSet = AttachedPricingRuleSet.create()
    ): PricingEngineResult

    fun findCatalogDiscountsByIds(discountIds: Set<String>): Map<String, CatalogDiscount>

    fun findCatalogSurcharge(surchargeId: String): CatalogSurcharge

    fun fetchCatalogTaxObjects(order: Order): TaxObjects

    fun fetchTaxEngineResult(
        order: Order,
        taxObjects: TaxObjects
    ): TaxEngineResult

    fun findCatalogItemsByIds(itemIds: Set<String>): Map<String, CatalogItem>

    fun fetchDefaultTaxIds(productId: String): Set<String>
}
