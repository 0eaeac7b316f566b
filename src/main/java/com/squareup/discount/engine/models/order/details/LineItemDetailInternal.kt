/*
 * Turns a LineItemDetail into a form whose addedAt is a parsed Date rather than a string, carrying
 * every other field over as is. Callers go through create, which parses the timestamp with the
 * supplied DateFormatter and fails if it cannot.
 */
package com.squareup.discount.engine.models.order.details

import com.squareup.common.models.time.Date
import com.squareup.common.models.time.DateFormatter
import shadow.com.squareup.order.models.kmp.core.BigDeci

/**
 * Defaults apply only when an instance is built directly rather than through create; addedAt then
 * falls back to the current time, read when each instance is constructed.
 */
data class LineItemDetailInternal(
    val lineItemId: String,
    val quantity: BigDeci,
    val itemId: String? = null,
    val variationId: String? = null,
    val categoryId: String? = null,
    val additionalCategories: Set<String> = emptySet(),
    val unitPrice: Long = 0,
    val addedAt: Date = Date.now(),
    val lineItemType: LineItemDetail.LineItemType? = null,
    val existingAutomaticDiscounts: Set<String> = emptySet(),
    val blocklistedDiscounts: Set<String> = emptySet()
) {
    companion object {
        fun create(lineItemDetail: LineItemDetail, dateFormatter: DateFormatter): LineItemDetailInternal {
            val lineItemId = lineItemDetail.lineItemId
            val addedAtDate = lineItemDetail.addedAt.let { addedAt ->
                try {
                    // Any parse exception becomes null, so the failure surfaces through the
                    // require below as an IllegalArgumentException naming the line item.
                    dateFormatter.parse(addedAt)
                } catch (e: Exception) {
                    null
                }
            }
            require(addedAtDate != null) { "Line item ${lineItemId} must have a valid timestamp." }
            val lineItemDetailInternal = LineItemDetailInternal(
                lineItemId = lineItemId,
                quantity = lineItemDetail.quantity,
                itemId = lineItemDetail.itemId,
                variationId = lineItemDetail.variationId,
                categoryId = lineItemDetail.categoryId,
                additionalCategories = lineItemDetail.additionalCategories,
                unitPrice = lineItemDetail.unitPrice,
                addedAt = addedAtDate,
                lineItemType = lineItemDetail.lineItemType,
                existingAutomaticDiscounts = lineItemDetail.existingAutomaticDiscounts,
                blocklistedDiscounts = lineItemDetail.blocklistedDiscounts
            )
            return lineItemDetailInternal
        }
    }
}
