/*
 * Holds the caller-supplied order inputs (line items, customer, blocklisted discount strings and
 * order source) as an immutable value that can only be built through Builder. Builder starts every
 * field at an empty or default value, so a build() with no setter calls gives the same field
 * values as defaultInstance().
 */
package com.squareup.discount.engine.models.order.details

/**
 * The private constructor makes Builder the only way to create an instance.
 */
data class OrderDetails private constructor(
    val lineItemDetails: List<LineItemDetail>,
    val customerDetail: CustomerDetail,
    val blocklistedDiscounts: Set<String>,
    val orderSource: OrderSource
) {
    enum class OrderSource {
        UNSPECIFIED,
        SQUARE_ONLINE,
        GIFT_CARDS
    }

    class Builder {
        private var lineItemDetails: List<LineItemDetail> = emptyList()
        private var customerDetail: CustomerDetail = CustomerDetail.defaultInstance()
        private var blocklistedDiscounts: Set<String> = emptySet()
        private var orderSource: OrderSource = OrderSource.UNSPECIFIED
        
        /**
         * Each setter replaces the stored value and returns this same builder, so calls can be
         * chained.
         */
        fun lineItemDetails(value: List<LineItemDetail>): Builder {
            this.lineItemDetails = value
            return this
        }

        fun customerDetail(value: CustomerDetail): Builder {
            this.customerDetail = value
            return this
        }

        fun blocklistedDiscounts(value: Set<String>): Builder {
            this.blocklistedDiscounts = value
            return this
        }

        fun orderSource(value: OrderSource): Builder {
            this.orderSource = value
            return this
        }

        /**
         * Each call returns a new OrderDetails from the builder's current fields, so one builder
         * can produce several instances.
         */
        fun build(): OrderDetails {
            return OrderDetails(
                lineItemDetails,
                customerDetail,
                blocklistedDiscounts,
                orderSource
            )
        }
    }

    companion object {
        fun defaultInstance(): OrderDetails {
            return Builder().build()
        }
    }
}
