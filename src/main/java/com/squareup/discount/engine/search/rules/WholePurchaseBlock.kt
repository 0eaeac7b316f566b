package com.squareup.discount.engine.search.rules

/**
 * Holds the [AppliedDiscountDetail] of a whole purchase rule together with the ids of the
 * line items excluded from it.
 */
data class WholePurchaseBlock private constructor(
    val appliedDiscountDetail: AppliedDiscountDetail,
    val excludedLineItemIds: Set<String>,
) {
    class Builder {
        private var appliedDiscountDetailValue: AppliedDiscountDetail? = null
        private var excludedLineItemIdsValue: Set<String> = emptySet()

        fun appliedDiscountDetail(value: AppliedDiscountDetail) = apply { appliedDiscountDetailValue = value }
        fun excludedLineItemIds(value: Set<String>) = apply { excludedLineItemIdsValue = value}

        /**
         * Throws IllegalStateException when appliedDiscountDetail was never set;
         * excludedLineItemIds defaults to the empty set, so leaving it unset excludes no line
         * items.
         */
        fun build() = WholePurchaseBlock(
            appliedDiscountDetail = checkNotNull(appliedDiscountDetailValue) {
                "$this: appliedDiscountDetail must not be null"
            },
            excludedLineItemIds = excludedLineItemIdsValue
        )
    }
}
