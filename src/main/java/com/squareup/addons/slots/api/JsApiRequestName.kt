package com.squareup.addons.slots.api

/** The requests that a web add-on answers, by the name it knows them under. */
enum class JsApiRequestName(val stringValue: String) {
  GET_ADDON_INFO("getAddOnInfo"),
  GET_RECEIPTS("getReceipts")
}
