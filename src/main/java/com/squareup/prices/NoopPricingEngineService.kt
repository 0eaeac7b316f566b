/*
 * Implements the pricing engine service without computing any prices, discounts or taxes. Each
 * method returns either the order it was given or a fixed empty result. Ids are ignored and the
 * activeCheck callbacks are never invoked. No state is kept between calls, so they can come in any
 * order.
 */
package com.squareup.prices

import com.squareup.api.items.CalculationPhase
import com.squareup.dagger.LoggedInScope
import com.squareup.payment.Order
import com.squareup.prices.result.DiscountSearchResult
import com.squareup.prices.result.TaxEngineServiceResult
import com.squareup.prices.service.PricingEngineService
import com.squareup.prices.update.PricingResult
import com.squareup.shared.cart.models.AttachedPricingRuleSet
import com.squareup.shared.catalog.models.CatalogSurcharge
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoopPricingEngineService @Inject constructor() : PricingEngineService {
  override fun pricingResultForOrder(
    order: Order,
    attachedPricingRuleSet: AttachedPricingRuleSet,
    activeCheck: () -> Unit
  ): PricingResult {
    // The order goes back untouched, with false and two nulls filling the other result fields.
    return PricingResult(order, false, null, null)
  }

  override fun findCatalogSurcharge(surchargeId: String): CatalogSurcharge {
    return CatalogSurcharge.Builder().apply {
      // Only the calculation phase is set, whatever surchargeId names, and each call builds a new
      // surcharge.
      calculationPhase = CalculationPhase.SURCHARGE_PHASE
    }.build()
  }

  override fun searchDiscounts(
    order: Order,
    attachedPricingRuleSet: AttachedPricingRuleSet,
    activeCheck: () -> Unit
  ): DiscountSearchResult {
    return DiscountSearchResult(null)
  }

  override fun searchTaxes(
    order: Order,
    activeCheck: () -> Unit
  ): TaxEngineServiceResult {
    return TaxEngineServiceResult(emptySet(), null)
  }

  override fun fetchDefaultTaxIds(productId: String): Set<String> {
    return emptySet()
  }

  override fun applyPricingResult(
    order: Order,
    pricingResult: PricingResult
  ): Order {
    return order
  }

  override fun repriceOrder(order: Order): Order {
    return order
  }
}
