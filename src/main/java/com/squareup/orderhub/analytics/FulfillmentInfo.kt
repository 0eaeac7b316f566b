/*
 * Builds an analytics record of one fulfillment with every field non-null: create copies the uid,
 * turns the state and type enums into strings matching their constant names, and keeps the uids of
 * the line items that getOrderManagerLineItems returns for the fulfillment from the order's line
 * items. A missing uid, state or type, or a line item without a uid, becomes an empty string
 * rather than being dropped, so item_ids keeps one entry per returned item.
 */
package com.squareup.orderhub.analytics

import com.squareup.orderhub.helpers.util.modelextensions.getOrderManagerLineItems
import com.squareup.sdk.orders.api.models.Fulfillment
import com.squareup.sdk.orders.api.models.LineItem

/**
 * @property[fulfillment_id] The identifier for the fulfillment.
 * @property[fulfillment_state] The current state of the fulfillment.
 * @property[fulfillment_type] The type of the fulfillment.
 * @property[item_ids] The identifiers of the [LineItem]s in the fulfillment.
 */
data class FulfillmentInfo(
  val fulfillment_id: String,
  val fulfillment_state: String,
  val fulfillment_type: String,
  val item_ids: List<String>
) {
  companion object {
    fun create(
      fulfillment: Fulfillment,
      orderLineItems: List<LineItem>
    ): FulfillmentInfo {
      return FulfillmentInfo(
          fulfillment_id = fulfillment.uid ?: "",
          fulfillment_state = when (fulfillment.state) {
            // With no else branch this when must be exhaustive, so a new FulfillmentState constant
            // stops compilation until it gets a string; for example PREPARED yields "PREPARED" and
            // null yields an empty string.
            null -> ""
            Fulfillment.FulfillmentState.FULFILLMENT_STATE_DO_NOT_USE ->
              "FULFILLMENT_STATE_DO_NOT_USE"
            Fulfillment.FulfillmentState.PROPOSED -> "PROPOSED"
            Fulfillment.FulfillmentState.RESERVED -> "RESERVED"
            Fulfillment.FulfillmentState.PREPARED -> "PREPARED"
            Fulfillment.FulfillmentState.COMPLETED -> "COMPLETED"
            Fulfillment.FulfillmentState.CANCELED -> "CANCELED"
            Fulfillment.FulfillmentState.FAILED -> "FAILED"
          },
          fulfillment_type = when (fulfillment.type) {
            null -> ""
            Fulfillment.FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE ->
              "FULFILLMENT_TYPE_DO_NOT_USE"
            Fulfillment.FulfillmentType.CUSTOM -> "CUSTOM"
            Fulfillment.FulfillmentType.PICKUP -> "PICKUP"
            Fulfillment.FulfillmentType.MANAGED_DELIVERY -> "MANAGED_DELIVERY"
            Fulfillment.FulfillmentType.SHIPMENT -> "SHIPMENT"
            Fulfillment.FulfillmentType.DIGITAL -> "DIGITAL"
            Fulfillment.FulfillmentType.DELIVERY -> "DELIVERY"
            Fulfillment.FulfillmentType.SIMPLE -> "SIMPLE"
          },
          item_ids = getOrderManagerLineItems(fulfillment, orderLineItems).map { it.lineItem.uid ?: "" }
      )
    }
  }
}
