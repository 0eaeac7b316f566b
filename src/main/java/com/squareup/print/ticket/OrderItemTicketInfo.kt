package com.squareup.print.ticket

import com.squareup.order.destination.OrderDestination
import com.squareup.protos.client.IdPair
import com.squareup.protos.ordersprinting.ItemTicketInfo
import com.squareup.sdk.orders.api.models.QuantityUnit
import com.squareup.sdk.orders.api.models.QuantityUnitFactory

/**
 * One line item as a ticket prints it: its name, quantity and unit, its variation and modifiers
 * (with those added and removed by a modification), note, dining option, seat, course and
 * category; [idPair] is its itemization in the order.
 */
data class OrderItemTicketInfo(
  val orderTicketType: OrderTicketType,
  val uid: String,
  val name: String?,
  val quantity: String?,
  val quantityUnit: QuantityUnit?,
  val catalogItemId: String = "",
  val note: String? = null,
  val variation: OrderVariation? = null,
  val variationAdded: OrderVariation? = null,
  val variationRemoved: OrderVariation? = null,
  val modifiers: List<OrderModifier> = emptyList(),
  val modifiersAdded: List<OrderModifier> = emptyList(),
  val modifiersRemoved: List<OrderModifier> = emptyList(),
  val diningOption: String? = null,
  val seating: OrderDestination? = null,
  val courseId: String? = null,
  val categoryId: String? = null,
  val idPair: IdPair? = null
) {

  companion object {
    /** Returns null when the item has no uid. */
    fun create(
      orderTicketType: OrderTicketType,
      itemTicketInfo: ItemTicketInfo,
      quantityUnitFactory: QuantityUnitFactory
    ): OrderItemTicketInfo? {
      val uid = itemTicketInfo.uid ?: return null
      return OrderItemTicketInfo(
        orderTicketType = orderTicketType,
        uid = uid,
        name = itemTicketInfo.name,
        quantity = itemTicketInfo.quantity,
        quantityUnit = itemTicketInfo.quantity_unit?.toSdkQuantityUnit(quantityUnitFactory)
      )
    }
  }
}

/** An item's variation: its [name] and catalog id. */
data class OrderVariation(val name: String, val catalogObjectId: String)
