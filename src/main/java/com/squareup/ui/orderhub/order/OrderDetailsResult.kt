/*
 * Results the order details workflow emits to its parent. The object cases carry no data, and each
 * data class case carries the order it concerns.
 */
package com.squareup.ui.orderhub.order

import com.squareup.billhistory.model.BillHistory
import com.squareup.ordermanagerdata.CancellationReason
import com.squareup.sdk.orders.api.models.Order
import com.squareup.ui.orderhub.order.itemselection.LineItemWithRowIdentifiers

sealed class OrderDetailsResult {
  object MarkShippedComplete : OrderDetailsResult()
  object OrderUpdated : OrderDetailsResult()

  data class IssuedInventoryAdjustment(val order: Order) : OrderDetailsResult()
  /**
   * Bundles the bill, the selected line items keyed by string and the cancellation reason together
   * with the order.
   */
  data class CancelOrder(
    val order: Order,
    val bill: BillHistory,
    val selectedLineItems: Map<String, LineItemWithRowIdentifiers>,
    val cancelReason: CancellationReason
  ) : OrderDetailsResult()
  data class ClickedAddTipForOrder(val order: Order) : OrderDetailsResult()
  /**
   * Unlike ClickedAddTipForOrder, this case carries no order.
   */
  object ClickedPayForOrder : OrderDetailsResult()
  data class ViewBillHistory(val order: Order, val token: String) : OrderDetailsResult()
  data class CloseOrder(val order: Order) : OrderDetailsResult()
}
