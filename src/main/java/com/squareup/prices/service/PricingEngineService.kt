/*
 * Declares the pricing operations on an Order: searching discounts and taxes, combining them into
 * a PricingResult, applying that result to get an Order back, and looking up default tax ids and
 * catalog surcharges.
 */
package com.squareup.prices.service

import com.squareup.payment.Order
import com.squareup.prices.result.DiscountSearchResult
import com.squareup.prices.result.TaxEngineServiceResult
import com.squareup.prices.update.PricingResult
import com.squareup.shared.cart.models.AttachedPricingRuleSet
import com.squareup.shared.catalog.models.CatalogSurcharge

interface PricingEngineService {
  fun searchDiscounts(
    order: Order,
    attachedPricingRuleSet: AttachedPricingRuleSet = AttachedPricingRuleSet.create(),
    activeCheck: () -> Unit = {}
  ): DiscountSearchResult

  fun searchTaxes(
    order: Order,
    activeCheck: () -> Unit = {}
  ): TaxEngineServiceResult

  fun pricingResultForOrder(
    order: Order,
    attachedPricingRuleSet: AttachedPricingRuleSet = AttachedPricingRuleSet.create(),
    activeCheck: () -> Unit = {}
  ): PricingResult

  /**
   * PricingResult.tryToApplyPricingResult calls this only when orderChanged is true or
   * wouldCoalesce holds.
   */
  fun applyPricingResult(
    order: Order,
    pricingResult: PricingResult
  ): Order

  fun repriceOrder(order: Order): Order

  /**
   * Fetches the set of tax ids that are set as default
   * for the given product
   */
  fun fetchDefaultTaxIds(productId: String): Set<String>

  fun findCatalogSurcharge(surchargeId: String): CatalogSurcharge?
}
