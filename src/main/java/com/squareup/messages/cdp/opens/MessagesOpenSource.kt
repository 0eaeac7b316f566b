/*
 * Enumerates the sources of a Messages open, each tied to its analytics string.
 */
package com.squareup.messages.cdp.opens

enum class MessagesOpenSource(val analyticsValue: String) {
  PushNotification(analyticsValue = "push_notification"),
}
