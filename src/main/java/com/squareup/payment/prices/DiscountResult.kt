package com.squareup.payment.prices

import com.squareup.checkout.Discount
import com.squareup.shared.cart.models.ClientServerIds
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.pricing.engine.rules.ApplicationBlock
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock

/**
 * Discounts to apply to and remove from a cart.
 *
 * @param catalogDiscounts Mapping of id -> catalog discount object containing information on all discounts mentioned in the result
 * @param blocks Mapping from Itemization identifiers -> Itemization specific-discount blocks
 * @param wholeBlocks List of discount blocks which apply to the entire cart
 * @param cartDiscountsToRemove Set of cart-level discounts to remove from the current cart state
 */
data class DiscountResult(
  val catalogDiscounts: Map<String, CatalogDiscount>,
  val blocks: Map<ClientServerIds, List<ApplicationBlock>>,
  val wholeBlocks: List<ApplicationWholeBlock>,
  val cartDiscountsToRemove: Set<Discount>
)
