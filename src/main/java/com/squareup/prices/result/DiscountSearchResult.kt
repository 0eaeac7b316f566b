/*
 * Wraps an optional discount engine service result and exposes four of its collections. Each
 * property falls back to an empty map, list or set when the result, or that part of it, is null,
 * so readers of these properties never get null.
 */
package com.squareup.prices.result

import com.squareup.checkout.Discount
import com.squareup.shared.cart.models.ClientServerIds
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.shared.pricing.engine.rules.ApplicationBlock
import com.squareup.shared.pricing.engine.rules.ApplicationWholeBlock

/**
 * Data-class equality and hashing depend only on the wrapped result.
 */
data class DiscountSearchResult(
    val discountEngineServiceResult: DiscountEngineServiceResult?
) {
    val catalogDiscounts: Map<String, CatalogDiscount>
        get() = discountEngineServiceResult?.catalogDiscounts ?: emptyMap()

    val blocks: Map<ClientServerIds, List<ApplicationBlock>>
        get() = discountEngineServiceResult?.blocks ?: emptyMap()

    val wholeBlocks: List<ApplicationWholeBlock>
        get() = discountEngineServiceResult?.wholeBlocks ?: emptyList()

    val cartDiscountsToRemove: Set<Discount>
        get() = discountEngineServiceResult?.cartDiscountsToRemove ?: emptySet()
}
