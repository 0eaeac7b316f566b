package com.squareup.sdk.orders.analytics

/**
 * Event tracking an upstream sync ending/completing. Details on the results may be included in the
 * [orders_sdks_event_order_count] and [orders_sdks_event_message] fields.
 */
class UpstreamSyncEnded internal constructor(
  duration: Long?,
  orderCount: Int,
  successfulOrderIds: String
) : OrdersSdkAnalyticsEvent(
  orders_sdks_event_name = UPSTREAM_SYNC_END,
  orders_sdks_event_order_count = orderCount.toLong(),
  orders_sdks_event_duration = duration,
  orders_sdks_event_message = successfulOrderIds.ifEmpty { null }
)
