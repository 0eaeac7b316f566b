package com.squareup.print.ticket.util

import com.squareup.money.MoneyFormatter
import com.squareup.money.v2.toMoneyV1
import com.squareup.print.ticket.OrderItemTicketInfo
import com.squareup.print.ticket.OrderManagerFulfillmentTicketInfo
import com.squareup.print.ticket.OrderPrintingEvent
import com.squareup.util.Res

/** An item of an order-printing event, with the fulfillment that it belongs to. */
data class OrderHubTicketItem(val itemTicketInfo: OrderItemTicketInfo, val fulfillmentId: String)

fun OrderPrintingEvent.fulfillments(): List<OrderManagerFulfillmentTicketInfo> =
  orderTicketInfo?.fulfillments.orEmpty()

/** The event's first fulfillment, whose recipient, covers and employee its tickets show. */
fun OrderPrintingEvent.primaryFulfillment(): OrderManagerFulfillmentTicketInfo? = fulfillments().firstOrNull()

fun OrderPrintingEvent.covers(): String? = primaryFulfillment()?.covers

fun OrderPrintingEvent.employeeName(): String? = primaryFulfillment()?.employeeName

fun OrderPrintingEvent.shouldDisplayCoursing(): Boolean = primaryFulfillment()?.shouldDisplayCoursing == true

/** Where the order comes from as its tickets name it: its display id and total, as "#12 $9.50". */
@Suppress("UNUSED_PARAMETER")
fun OrderPrintingEvent.sourceString(moneyFormatter: MoneyFormatter, res: Res): String? =
  orderTicketInfo?.orderSummary?.let { summary ->
    listOfNotNull(
      summary.displayId?.let { "#$it" },
      summary.totalMoney?.let { moneyFormatter.format(it.toProto().toMoneyV1()).toString() }
    ).joinToString(" ").ifEmpty { null }
  }

/** An item sold by a unit of measure (weight, length…), in a quantity of that unit. */
val OrderItemTicketInfo.isUnitPriced: Boolean get() = quantityUnit?.toProto()?.measurement_unit != null

/** The item's quantity as a whole count; 1 where it has none. */
fun OrderItemTicketInfo.quantityAsInt(): Int = quantity?.toBigDecimalOrNull()?.toInt() ?: 1
