package com.squareup.sdk.orders.converter.carttoorder.fixes

import com.squareup.orders.model.Order
import com.squareup.sdk.orders.converter.CartConversionResult
import java.util.UUID

/**
 * A converted line item that keeps the uid of one of the original order's line items but stands
 * for another catalog variation is a new line item: it gets a new uid, so the server does not
 * take it for an edit of the original one.
 */
object UIDRotation {
    fun rotateUidsWhenNecessary(result: CartConversionResult, originalOrder: Order): CartConversionResult {
        val originalVariations = originalOrder.line_items.associate { it.uid to it.catalog_object_id }
        val lineItems = result.order.line_items.map { lineItem ->
            if (lineItem.uid in originalVariations && originalVariations[lineItem.uid] != lineItem.catalog_object_id) {
                lineItem.newBuilder().uid(UUID.randomUUID().toString()).build()
            } else {
                lineItem
            }
        }
        return result.copy(order = result.order.newBuilder().line_items(lineItems).build())
    }
}
