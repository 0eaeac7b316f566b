/*
 * Declares pricing calls that return RxJava Singles, so callers subscribe to receive exactly one
 * value or an error.
 */
package com.squareup.prices

import com.squareup.payment.Order
import com.squareup.shared.catalog.models.CatalogSurcharge
import io.reactivex.Single

/**
 * RxJava API for [com.squareup.prices.service.PricingEngineService].
 */
interface RxPricingEngineAPI {
  fun repriceOrder(order: Order): Single<Order>

  fun findCatalogSurcharge(surchargeId: String): Single<CatalogSurcharge>
  fun fetchDefaultTaxIds(productId: String): Single<Set<String>>
}
