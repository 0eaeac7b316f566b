package com.squareup.print.ticket

import com.squareup.protos.ordersprinting.ItemTicketInfo
import com.squareup.sdk.orders.api.models.QuantityUnit
import com.squareup.sdk.orders.api.models.QuantityUnitFactory

/** One line item as a ticket prints it. */
data class OrderItemTicketInfo(
  val orderTicketType: OrderTicketType,
  val uid: String,
  val name: String?,
  val quantity: String?,
  val quantityUnit: QuantityUnit?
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
