/*
 * Converts a nullable proto printing event into this data class and returns null unless the event,
 * its id, order id and order version are all present. The nested ticket info is built by
 * OrderTicketInfo.create with the three factories passed in, and it may still come back null. The
 * order type is not read from the proto: callers supply it, and it defaults to ONLINE.
 */
package com.squareup.print.ticket

import com.squareup.print.OrderType
import com.squareup.sdk.orders.api.models.FulfillmentRecipientFactory
import com.squareup.sdk.orders.api.models.MoneyFactory
import com.squareup.sdk.orders.api.models.QuantityUnitFactory
import com.squareup.protos.ordersprinting.OrderPrintingEvent as ProtoOrderPrintingEvent

/**
 * Internal representation of the OrderPrintingEvent proto.
 */
data class OrderPrintingEvent(
  val id: String,
  val orderId: String,
  val orderVersion: Int,
  val orderTicketInfo: OrderTicketInfo?,
  val orderType: OrderType
) {

  companion object {

    fun create(
      orderPrintingEvent: ProtoOrderPrintingEvent?,
      moneyFactory: MoneyFactory,
      recipientFactory: FulfillmentRecipientFactory,
      quantityUnitFactory: QuantityUnitFactory,
      orderType: OrderType = OrderType.ONLINE
    ): OrderPrintingEvent? {
      // These reads turn a null event into null fields, so the one check below covers both a
      // missing event and missing fields.
      val id = orderPrintingEvent?.id
      val orderId = orderPrintingEvent?.order_id
      val orderVersion = orderPrintingEvent?.order_version

      // The repeated non-null test on orderPrintingEvent smart-casts it, so order_ticket_info can
      // be read below without a null-aware call.
      return if (orderPrintingEvent != null && id != null && orderId != null &&
        orderVersion != null
      ) {
        OrderPrintingEvent(
          id = id,
          orderId = orderId,
          orderVersion = orderVersion,
          orderTicketInfo = OrderTicketInfo.create(
            ticketInfo = orderPrintingEvent.order_ticket_info,
            moneyFactory = moneyFactory,
            recipientFactory = recipientFactory,
            quantityUnitFactory = quantityUnitFactory
          ),
          orderType = orderType
        )
      } else {
        null
      }
    }
  }
}
