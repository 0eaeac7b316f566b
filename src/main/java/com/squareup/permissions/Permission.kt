package com.squareup.permissions

/** A permission of an employee, named on the server by [mobilePermissionString]. */
enum class Permission(val mobilePermissionString: String) {
  CANCEL_BUYER_FLOW("cancel_buyer_flow"),
  SETTINGS("settings")
}
