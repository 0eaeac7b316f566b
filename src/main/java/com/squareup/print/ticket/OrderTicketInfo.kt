/*
 * Builds ticket info from its proto form. It returns null when the proto or its type is missing.
 * Otherwise each part converts on its own and may end up null or empty without failing the whole
 * result. The ticket type is converted once and passed to every fulfillment conversion.
 */
package com.squareup.print.ticket

import com.squareup.sdk.orders.api.models.FulfillmentRecipientFactory
import com.squareup.sdk.orders.api.models.Money
import com.squareup.sdk.orders.api.models.MoneyFactory
import com.squareup.sdk.orders.api.models.QuantityUnitFactory
import com.squareup.protos.ordersprinting.OrderTicketInfo as ProtoOrderTicketInfo

data class OrderTicketInfo(
  val type: OrderTicketType,
  val orderSummary: OrderManagerSummary?,
  val paymentState: OrderManagerPaymentState?,
  val totalPaymentMoney: Money?,
  val tenderIds: List<String>,
  val fulfillments: List<OrderManagerFulfillmentTicketInfo>,
  val isManualReprint: Boolean
) {

  companion object {

    fun create(
      ticketInfo: ProtoOrderTicketInfo?,
      moneyFactory: MoneyFactory,
      recipientFactory: FulfillmentRecipientFactory,
      quantityUnitFactory: QuantityUnitFactory
    ): OrderTicketInfo? {
      if (ticketInfo == null) {
        return null
      }
      // Type is the only field whose absence drops the whole ticket info, which OrderPrintingEvent
      // then holds as a null orderTicketInfo.
      val ticketType = ticketInfo.type ?: return null

      val orderTicketType = OrderTicketType.create(ticketType)
      return OrderTicketInfo(
        type = orderTicketType,
        orderSummary = OrderManagerSummary.create(ticketInfo.order_summary, moneyFactory),
        paymentState = OrderManagerPaymentState.create(ticketInfo.payment_state),
        totalPaymentMoney = ticketInfo.total_payment_money?.toSdkMoney(moneyFactory),
        tenderIds = ticketInfo.receipt_codes?.filterNotNull().orEmpty(),
        fulfillments = ticketInfo.fulfillments?.filterNotNull()
          ?.mapNotNull { fulfillment ->
            OrderManagerFulfillmentTicketInfo.create(
              orderTicketType,
              fulfillment,
              recipientFactory,
              quantityUnitFactory
            )
          }
          .orEmpty(),
        isManualReprint = false
      )
    }
  }
}
