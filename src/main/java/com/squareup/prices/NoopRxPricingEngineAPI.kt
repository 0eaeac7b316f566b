/*
 * Answers the Rx pricing API without doing any work. Each Single holds a value built when the
 * method is called: the input order, a new surcharge with only the surcharge calculation phase
 * set, or an empty tax id set. Anvil binds this class to RxPricingEngineAPI in the logged-in
 * scope.
 */
package com.squareup.prices

import com.squareup.api.items.CalculationPhase
import com.squareup.dagger.LoggedInScope
import com.squareup.payment.Order
import com.squareup.shared.catalog.models.CatalogSurcharge
import io.reactivex.Single
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoopRxPricingEngineAPI @Inject constructor() : RxPricingEngineAPI {
  override fun repriceOrder(order: Order): Single<Order> = Single.just(order)

  override fun findCatalogSurcharge(surchargeId: String): Single<CatalogSurcharge> {
    return Single.just(
      CatalogSurcharge.Builder().apply {
        calculationPhase = CalculationPhase.SURCHARGE_PHASE
      }.build()
    )
  }

  override fun fetchDefaultTaxIds(productId: String): Single<Set<String>> {
    return Single.just(emptySet())
  }
}
