/*
 * Converts the public OrderDetails into the engine's internal form. Each line item becomes a
 * LineItemDetailInternal, parsed with a DateFormatter built from the context's configured date
 * format and zone. Customer, blocklist and source carry over unchanged.
 */
package com.squareup.discount.engine.models.order.details

import com.squareup.common.models.collections.SortedSet
import com.squareup.common.models.time.Date
import com.squareup.common.models.time.DateFormatter
import com.squareup.discount.engine.DiscountEngineContext

/**
 * The defaults match OrderDetails.Builder's defaults. itemAddedAtSet is declared in the body
 * rather than the constructor, so the data-class equals, hashCode and copy ignore it. copy()
 * rebuilds it from the new line items.
 */
internal data class OrderDetailsInternal(
    val lineItemDetails: List<LineItemDetailInternal> = emptyList(),
    val customerDetail: CustomerDetail = CustomerDetail.defaultInstance(),
    val blocklistedDiscounts: Set<String> = emptySet(),
    val orderSource: OrderDetails.OrderSource = OrderDetails.OrderSource.UNSPECIFIED
) {
    // Distinct, non-null "added at" dates of the line items, kept sorted.
    val itemAddedAtSet = SortedSet<Date>().apply { addAll(lineItemDetails.map { it.addedAt }.filterNotNull().toSet()) }

    companion object {
        fun create(
            context: DiscountEngineContext,
            orderDetails: OrderDetails
        ): OrderDetailsInternal {
            // One formatter is made per call and shared by every line item, so all dates are read
            // with the same format and zone.
            val dateFormatter =
                DateFormatter(context.config.dateFormat, context.config.zoneId)

            // map keeps the line items in their input order.
            return OrderDetailsInternal(
                lineItemDetails = orderDetails.lineItemDetails.map { lineItemDetail ->
                    LineItemDetailInternal.create(lineItemDetail, dateFormatter)
                },
                customerDetail = orderDetails.customerDetail,
                blocklistedDiscounts = orderDetails.blocklistedDiscounts,
                orderSource = orderDetails.orderSource
            )
        }
    }
}
