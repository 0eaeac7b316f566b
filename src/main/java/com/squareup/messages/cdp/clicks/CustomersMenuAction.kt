/*
 * Customers menu actions; SendMessage, named send_message, is the only one.
 */
package com.squareup.messages.cdp.clicks

sealed class CustomersMenuAction(val actionName: String) {
  object SendMessage : CustomersMenuAction("send_message")
}
