package com.squareup.permissions

/** A permission of an employee, named on the server by [mobilePermissionString]. */
enum class Permission(val mobilePermissionString: String) {
  CANCEL_BUYER_FLOW("cancel_buyer_flow"),
  CARD_ON_FILE("card_on_file"),
  CUSTOMER_CONTACT_INFO_READ("customer_contact_info_read"),
  CUSTOMER_PAYMENTONFILE_CREATE("customer_paymentonfile_create"),
  SETTINGS("settings"),
  UPDATE_LOYALTY("update_loyalty")
}
