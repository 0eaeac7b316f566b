package com.squareup.prices.result

import com.squareup.checkout.Discount
import com.squareup.shared.cart.models.ClientServerIds
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.pricing.engine.rules.ApplicationBlock
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock

/**
 * The discounts that the pricing engine service found for an order.
 */
data class DiscountEngineServiceResult(
  val catalogDiscounts: Map<String, CatalogDiscount>,
  val blocks: Map<ClientServerIds, List<ApplicationBlock>>,
  val wholeBlocks: List<ApplicationWholeBlock>,
  val cartDiscountsToRemove: Set<Discount>
)
