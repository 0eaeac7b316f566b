/*
 * Maps each query or view slot to the slot name the web SDK expects, then appends it to a base URL
 * as a "slot" query parameter. Both overloads pick the name with an exhaustive when and share
 * addSlotParam.
 */
package com.squareup.addons.slots.util

import android.net.Uri
import com.squareup.addons.slots.AddOnSlot

/**
 * Utility class for constructing URIs with query params for specific web AddOns.
 */
object WebSdkPathParams {
  /** Query parameter as expected by the web SDK */
  private const val PRE_PAYMENT = "pay"
  private const val POST_PAYMENT = "postpayment"
  private const val UI = "ui"
  private const val SETTINGS = "settings"
  private const val CHECKOUT_ACTION = "action"

  fun buildUrlWithQueryParams(slotId: AddOnSlot.QuerySlotId, baseUrl: String) = when (slotId) {
    AddOnSlot.QuerySlotId.CHECKOUT_ACTION_ITEM -> CHECKOUT_ACTION
    AddOnSlot.QuerySlotId.PAYMENT_COMPLETE -> POST_PAYMENT
  }.let { baseUrl.addSlotParam(it) }

  fun buildUrlWithQueryParams(slotId: AddOnSlot.ViewSlotId, baseUrl: String) = when (slotId) {
    AddOnSlot.ViewSlotId.START_OF_CHECKOUT -> PRE_PAYMENT
    // The view CHECKOUT_ACTION_ITEM yields "ui", while the query slot of the same name yields
    // "action".
    AddOnSlot.ViewSlotId.CHECKOUT_ACTION_ITEM -> UI
    AddOnSlot.ViewSlotId.SETTINGS -> SETTINGS
  }.let { baseUrl.addSlotParam(it) }

  fun String.addSlotParam(queryParam: String): String =
    Uri.parse(this).buildUpon()
      .appendQueryParameter("slot", queryParam)
      .build().toString()
}
