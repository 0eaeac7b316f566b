package com.squareup.sdk.orders.api.utils

/** The fulfillment types of an order, as the Orders SDK names them. */
enum class SdkFulfillmentType {
  FULFILLMENT_TYPE_DO_NOT_USE,
  CUSTOM,
  PICKUP,
  MANAGED_DELIVERY,
  SHIPMENT,
  DIGITAL,
  DELIVERY,
  SIMPLE,
}
