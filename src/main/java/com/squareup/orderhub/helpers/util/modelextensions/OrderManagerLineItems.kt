package com.squareup.orderhub.helpers.util.modelextensions

import com.squareup.sdk.orders.api.models.Fulfillment
import com.squareup.sdk.orders.api.models.LineItem

/** A line item of an order as the order manager lists it under a fulfillment. */
data class OrderManagerLineItem(val lineItem: LineItem)

/** The line items that [fulfillment] carries, in the order's order: all of them when it names none. */
fun getOrderManagerLineItems(fulfillment: Fulfillment, lineItems: List<LineItem>): List<OrderManagerLineItem> {
  val uids = fulfillment.lineItemUids
  return lineItems.filter { uids.isEmpty() || it.uid in uids }.map { OrderManagerLineItem(it) }
}
