package com.squareup.sdk.orders.api.models

import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** How an order reaches its buyer (pickup, shipment, delivery ...). */
interface Fulfillment : OrdersSdkModel<com.squareup.orders.fulfillment.Fulfillment>

/** The person who receives a [Fulfillment]. */
interface FulfillmentRecipient :
  OrdersSdkModel<com.squareup.orders.fulfillment.FulfillmentRecipient>
