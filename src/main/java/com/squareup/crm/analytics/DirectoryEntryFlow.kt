package com.squareup.crm.analytics

/** Where the customer directory was entered from, as the analytics events name it. */
enum class DirectoryEntryFlow(private val path: String?) {
  CUSTOMERS_APPLET("customers_applet"),
  CHECKOUT("checkout"),
  INVOICES("invoices"),
  APPOINTMENTS("appointments"),
  ORDER_HUB("order_hub"),
  MESSAGES("messages"),
  CARD_ON_FILE("card_on_file"),
  UNKNOWN(null);

  fun getPathOrUnknown(): String = path ?: "unknown"
}
