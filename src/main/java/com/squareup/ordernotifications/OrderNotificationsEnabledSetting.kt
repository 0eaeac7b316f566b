package com.squareup.ordernotifications

/** Whether buyers may opt in to notifications about their order. */
interface OrderNotificationsEnabledSetting {
  val isEnabled: Boolean
}
