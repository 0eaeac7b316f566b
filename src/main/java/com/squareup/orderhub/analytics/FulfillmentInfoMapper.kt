/*
 * Turns each fulfillment into a FulfillmentInfo using this order's line items, so one mapper can
 * be passed straight to map.
 */
package com.squareup.orderhub.analytics

import com.squareup.sdk.orders.api.models.Fulfillment
import com.squareup.sdk.orders.api.models.Order

internal class FulfillmentInfoMapper(private val order: Order): (Fulfillment) -> FulfillmentInfo {
    override fun invoke(fulfillment: Fulfillment): FulfillmentInfo {
        return FulfillmentInfo.create(fulfillment, order.lineItems)
    }
}
