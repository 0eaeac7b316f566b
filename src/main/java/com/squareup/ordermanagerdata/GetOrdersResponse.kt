package com.squareup.ordermanagerdata

import com.squareup.sdk.orders.api.models.Order

/**
 * A page of orders returned by [OrderRepository.getOrders], together with whether more pages
 * exist and the key of the next page.
 */
data class GetOrdersResponse(
  val orders: List<Order>,
  val hasMorePages: Boolean,
  val nextPageKey: String
)
