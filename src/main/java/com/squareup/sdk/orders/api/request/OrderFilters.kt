package com.squareup.sdk.orders.api.request

/** The filters of an order search, as [com.squareup.ordermanagerdata.OrderRepository] takes them. */
class OrderFilters

/** The filters of a dine-in table search. */
class DineInTableIdFilters

/** What one page of [com.squareup.ordermanagerdata.OrderRepository.getOrders] asks for. */
class GetOrdersParams
