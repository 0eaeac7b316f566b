package com.squareup.addons.slots

import com.squareup.addons.slots.AddOnSlot.QuerySlotId
import com.squareup.addons.slots.AddOnSlot.ViewSlotId

/**
 * Web Add On Description.
 *
 * @param name the name of the add on.
 * @param baseUrl the base URL of the add on.
 * @param queries [QuerySlotId]s with which the add on subscribes for a query slot.
 * @param views [ViewSlotId]s with which the add on subscribes for a view slot.
 */
data class WebAddOnDescription(
  val name: String,
  val baseUrl: String,
  val queries: List<QuerySlotId>,
  val views: List<ViewSlotId>
)
