/*
 * Defines three action events for orders checkouts that fall back to bills; each has a fixed name,
 * and only the eligibility event carries a field.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/** The legacy events of checkouts that fall back from orders to bills. */
object OrdersFallbackAnalytics {
  class OrdersFallbackEligibleCheckoutToBillsEvent(
    @Suppress("unused") val fallbackReason: String
  ) : EventStreamEvent(EventStream.Name.ACTION, "Orders Fallback: Eligible Checkout To Bills")

  /**
   * A single object, since it carries no data.
   */
  object OrdersEnterFallbackModeEvent :
    EventStreamEvent(EventStream.Name.ACTION, "Orders Fallback: Enter Fallback Mode")

  object OrdersExitFallbackModeEvent :
    EventStreamEvent(EventStream.Name.ACTION, "Orders Fallback: Exit Fallback Mode")
}
