package com.squareup.discount.engine.models.catalog.details

/**
 * Details about a ProductSet required to evaluate rules.
 *
 * - [productSetId] id of product set catalog object
 * - [productIdsAll] list of product variation ids matches purchasing all of. May be empty list if all not specified in the query.
 * - [productIdsAny] list of product variation ids matches purchasing any of. May be empty list if all not specified in the query.
 * - [quantityExact] quantity of products to match
 * - [quantityMax] inclusive maximum quantity of products to match
 * - [quantityMin] inclusive minimum quantity of products to match
 * - [includeAllProducts] match any single product from the catalog for this query
 * - [matchLineItemTypes] line item types the product set should match (defaults to empty set)
 * - [hasDeletedProductIdsAllToken] true if the ProductSetQuery has deleted a product ID from its query.
 */
data class ProductSetDetail private constructor(
    val productSetId: String,
    val productIdsAll: Set<String>,
    val productIdsAny: Set<String>,
    val quantityExact: Long?,
    val quantityMax: Long?,
    val quantityMin: Long?,
    val includeAllProducts: Boolean,
    val matchLineItemTypes: Set<ProductSetLineItemType>,
    val hasDeletedProductIdsAllToken: Boolean
) {

    enum class ProductSetLineItemType {
        CUSTOM_AMOUNT,
        GIFT_CARD
    }

    /**
     * Each setter returns this builder for chaining, and setters may be called in any order. A
     * repeated call overwrites the earlier value.
     */
    class Builder {
        private var productSetId: String = ""
        /**
         * Id sets left unset stay empty sets, never null.
         */
        private var productIdsAll: Set<String> = emptySet()
        private var productIdsAny: Set<String> = emptySet()
        /**
         * These stay null unless set. build passes them through without checking min, max and
         * exact against each other.
         */
        private var quantityExact: Long? = null
        private var quantityMax: Long? = null
        private var quantityMin: Long? = null
        private var includeAllProducts: Boolean = false
        /**
         * Left unset, this stays an empty set, matching the documented default.
         */
        private var matchLineItemTypes: Set<ProductSetLineItemType> = emptySet()
        private var hasDeletedProductIdsAllToken: Boolean = false

        fun productSetId(value: String) = apply { this.productSetId = value }
        fun productIdsAll(value: Set<String>) = apply { this.productIdsAll = value }
        fun productIdsAny(value: Set<String>) = apply { this.productIdsAny = value }
        fun quantityExact(value: Long?) = apply { this.quantityExact = value }
        fun quantityMax(value: Long?) = apply { this.quantityMax = value }
        fun quantityMin(value: Long?) = apply { this.quantityMin = value }
        fun includeAllProducts(value: Boolean) = apply { this.includeAllProducts = value }
        fun matchLineItemTypes(value: Set<ProductSetLineItemType>) = apply { this.matchLineItemTypes = value }

        fun hasDeletedProductIdsAllToken(value: Boolean) = apply {
            this.hasDeletedProductIdsAllToken = value
        }

        /**
         * The constructor is private, so this is the only way to create a ProductSetDetail. It
         * throws IllegalStateException if productSetId was never set or was set to an empty
         * string.
         */
        fun build(): ProductSetDetail {
            check(productSetId.isNotEmpty()) { "$this: productSetId must not be empty" }
            return ProductSetDetail(
                productSetId,
                productIdsAll,
                productIdsAny,
                quantityExact,
                quantityMax,
                quantityMin,
                includeAllProducts,
                matchLineItemTypes,
                hasDeletedProductIdsAllToken
            )
        }
    }
}
