package com.squareup.discount.engine.models.order.details

import shadow.com.squareup.order.models.kmp.core.BigDeci
import shadow.com.squareup.order.models.kmp.util.BigDecimalHelper

/**
 * Information about a single line item.
 *
 * @property lineItemId The client-specified ID.
 * @property quantity An amount that represents how much of some item exists. It may be fractional.
 * @property itemId If set, specifies which item this is an instance of.
 * @property variationId Specifies which variation of the same [itemId] this line item is.
 * @property categoryId The category this line item is assigned to.
 * @property additionalCategories Any other category IDs that this line item belongs to.
 * @property unitPrice The per-instance price.
 * @property addedAt The client-specified timestamp of when the line item was added to the cart.
 */
data class LineItemDetail private constructor(
    val lineItemId: String,
    val quantity: BigDeci,
    val itemId: String?,
    val variationId: String?,
    val categoryId: String?,
    val additionalCategories: Set<String>,
    val unitPrice: Long,
    val addedAt: String,
    val lineItemType: LineItemType?,
    val existingAutomaticDiscounts: Set<String>,
    val blocklistedDiscounts: Set<String>
) {
    /**
     * Defaults mean only lineItemId and addedAt must be set. Quantity falls back to "1" and every
     * other field may stay unset.
     */
    class Builder {
        private var lineItemId: String = ""
        /**
         * Kept as text until build, so parsing and the non-negative rule are enforced in one
         * place.
         */
        private var quantity: String = "1"
        private var itemId: String? = null
        private var variationId: String? = null
        private var categoryId: String? = null
        private var additionalCategories: Set<String> = emptySet()
        private var unitPrice: Long = 0
        /**
         * Null marks "never set", and build rejects it. The text itself is only parsed later, in
         * LineItemDetailInternal.create.
         */
        private var addedAt: String? = null
        private var lineItemType: LineItemType? = null
        private var existingAutoDiscounts: Set<String> = emptySet()
        private var blocklistedDiscounts: Set<String> = emptySet()

        /**
         * The client specified line item ID. Must not be empty.
         */
        fun lineItemId(value: String) = apply { lineItemId = value }

        /**
         * Float value encoded as string representing the quantity. Cannot be negative.
         */
        fun quantity(value: String) = apply { quantity = value }

        /**
         * The client-specified item ID.
         */
        fun itemId(value: String?) = apply { itemId = value }

        /**
         * The client-specified variation ID.
         */
        fun variationId(value: String?) = apply { variationId = value }

        /**
         * The client-specified category ID.
         */
        fun categoryId(value: String?) = apply { categoryId = value }

        /**
         * The client-specified additional category IDs.
         */
        fun additionalCategories(value: Set<String>) = apply { additionalCategories = value }

        /**
         * The single-instance price of this line item.
         */
        fun unitPrice(value: Long) = apply { unitPrice = value }

        /**
         * The added at date string of this line item.
         */
        fun addedAt(value: String) = apply { addedAt = value }

        /**
         * The type of the line item, used for special processing.
         */
        fun lineItemType(value: LineItemType?) = apply { lineItemType = value }

        /**
         * The engine id's of existing automatic discounts that have applied to this line item
         */
        fun existingAutoDiscounts(value: Set<String>) = apply { existingAutoDiscounts = value }

        /**
         * The engine id's of discounts that are blocklisted from this line item
         */
        fun blocklistedDiscounts(value: Set<String>) = apply { blocklistedDiscounts = value }

        /**
         * Rules are checked in order: ID, then quantity, then timestamp. The first one that fails
         * decides the exception.
         */
        fun build(): LineItemDetail {
            // This uses check, so an empty ID throws IllegalStateException, while the quantity and
            // timestamp rules below throw IllegalArgumentException.
            check(!lineItemId.isEmpty()) { "$this: lineItemId must not be empty" }
            // Any parse failure becomes null, so malformed text such as "abc" gets the same error
            // as a negative value.
            val parsedQuantity = try {
                BigDeci(quantity)
            } catch (e: Exception) {
                null
            }
            // Zero passes: "0" and "2.5" are accepted, and "-1" is rejected.
            require(parsedQuantity != null && parsedQuantity >= BigDecimalHelper.ZERO) { "Line item $lineItemId must have a non-negative quantity." }
            require(addedAt != null) { "Line item $lineItemId must have a valid timestamp." }
            // addedAt was required to be non-null above, so the !! below cannot throw.
            return LineItemDetail(
                lineItemId,
                parsedQuantity,
                itemId,
                variationId,
                categoryId,
                additionalCategories,
                unitPrice,
                addedAt!!,
                lineItemType,
                existingAutoDiscounts,
                blocklistedDiscounts,
            )
        }
    }

    enum class LineItemType {
        /**
         * Gift card selling line item
         */
        GIFT_CARD
    }
}
