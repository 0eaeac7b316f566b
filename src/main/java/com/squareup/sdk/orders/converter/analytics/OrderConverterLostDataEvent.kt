package com.squareup.sdk.orders.converter.analytics

import com.squareup.sdk.orders.analytics.OrdersSdkAnalyticsEvent

/** The cart fields that a cart-to-order conversion lost, for the cart with [uniqueCartClientId]. */
class OrderConverterLostDataEvent(
  lostData: String,
  uniqueCartClientId: String
) : OrdersSdkAnalyticsEvent(
  orders_sdks_event_name = ORDER_CONVERTER_LOST_DATA,
  orders_sdks_event_message = lostData,
  orders_sdks_event_root_cause = uniqueCartClientId.ifEmpty { null }
) {
  companion object {
    const val ORDER_CONVERTER_LOST_DATA = "Order Converter Lost Data"
  }
}
