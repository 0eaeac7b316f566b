package com.squareup.prices.update

import com.squareup.payment.Order
import com.squareup.prices.result.DiscountSearchResult
import com.squareup.prices.result.TaxEngineServiceResult
import com.squareup.prices.service.PricingEngineService

/**
 * What pricing found for [order]: whether the order changed, and the discounts and taxes that
 * were searched (absent when not searched).
 */
data class PricingResult(
  val order: Order,
  val orderChanged: Boolean,
  val discountResult: DiscountSearchResult?,
  val taxResult: TaxEngineServiceResult?
)

/**
 * With no discount or tax changes this returns false without ever calling the order's coalesce().
 */
fun PricingResult.wouldCoalesce(): Boolean {
  return if (hasResults()) {
    order.coalesce()
  } else {
    false
  }
}

/**
 * Applies the PricingResult to the order if the order changed or would coalesce.
 * Returns true if it was applied.
 */
fun PricingResult.tryToApplyPricingResult(
  order: Order,
  pricingEngineService: PricingEngineService
): Boolean {
  // orderChanged is checked first, so wouldCoalesce() and its coalesce() call run only when the
  // order is unchanged.
  val couldCoalesce = orderChanged || wouldCoalesce()
  if (couldCoalesce) {
    pricingEngineService.applyPricingResult(order, this)
  }
  return couldCoalesce
}

private fun PricingResult.hasResults(): Boolean =
  when {
    discountResult?.let { !it.blocks.isEmpty() || !it.wholeBlocks.isEmpty() || !it.cartDiscountsToRemove.isEmpty() } == true -> true
    taxResult?.let { !it.itemizationsWithDeletedItems.isEmpty() || it.taxApplications?.hasApplications() == true } == true -> true
    else -> false
  }
