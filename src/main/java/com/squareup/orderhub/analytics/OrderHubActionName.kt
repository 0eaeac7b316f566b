/*
 * Enumerates Order Hub analytics action names; each constant stores a display string that getName
 * returns for EventNamedAction, so renaming a constant leaves the reported name unchanged.
 */
package com.squareup.orderhub.analytics

import com.squareup.analytics.EventNamedAction

enum class OrderHubActionName(private val value: String) : EventNamedAction {
  ORDER_HUB_NEW_ORDER_NOTIFICATION_VIEW_LATER(
    "Order Hub: New Order Notification - View Later"
  ),
  ORDER_HUB_NEW_ORDER_NOTIFICATION_VIEW_NOW(
    "Order Hub: New Order Notification - View Now"
  ),
  ORDER_HUB_DELETE_TRACKING_INFORMATION("Order Hub: Deleted Tracking Information"),
  BULK_MERGE_CONVERSION_ERROR("Bulk Merge: Payment order to Order conversion error");

  override fun getName(): String {
    return value
  }
}
