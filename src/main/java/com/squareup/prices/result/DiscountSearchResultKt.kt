/*
 * Converts a DiscountSearchResult into a DiscountResult by passing its four null-safe collections
 * in order.
 */
@file:JvmName("DiscountSearchResultKt")

package com.squareup.prices.result

import com.squareup.payment.prices.DiscountResult

fun DiscountSearchResult.toDiscountResult(): DiscountResult {
    return DiscountResult(
        catalogDiscounts,
        blocks,
        wholeBlocks,
        cartDiscountsToRemove
    )
}
