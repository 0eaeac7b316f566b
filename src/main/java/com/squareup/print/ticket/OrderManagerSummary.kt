package com.squareup.print.ticket

import com.squareup.sdk.orders.api.models.Money
import com.squareup.sdk.orders.api.models.MoneyFactory
import com.squareup.protos.ordersprinting.OrderSummary as ProtoOrderSummary

/** The order as a ticket sums it up: its display id and total. */
data class OrderManagerSummary(
  val displayId: String?,
  val totalMoney: Money?
) {

  companion object {
    /** Returns null when the proto is null. */
    fun create(summary: ProtoOrderSummary?, moneyFactory: MoneyFactory): OrderManagerSummary? =
      summary?.let {
        OrderManagerSummary(it.display_id, it.total_money?.toSdkMoney(moneyFactory))
      }
  }
}
