package com.squareup.sdk.orders.converter.customer

import com.squareup.protos.client.bills.Cart

/** Fills a converted cart's buyer with what is known of the customer. */
interface CustomerTransformations {
  suspend fun populateCustomerInfo(cart: Cart): Cart
}
