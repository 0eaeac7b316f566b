package com.squareup.prices.result

import com.squareup.shared.cart.models.ClientServerIds
import com.squareup.shared.tax.engine.TaxEngineResult

/**
 * The taxes that the pricing engine service found for an order: the itemizations whose catalog
 * items were deleted, and the tax applications (absent when none were searched).
 */
data class TaxEngineServiceResult(
  val itemizationsWithDeletedItems: Set<ClientServerIds>,
  val taxApplications: TaxEngineResult?
)
