package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.orders.model.Order
import com.squareup.sdk.orders.converter.CartConversionResult

/**
 * The order's net amounts follow its total: the order carries no tender or return amounts to take
 * off it.
 */
fun CartConversionResult.updateNetAmountDue(): CartConversionResult = copy(
    order = order.newBuilder()
        .net_amounts(order.total_money?.let { Order.MoneyAmounts.Builder().total_money(it).build() })
        .build()
)
