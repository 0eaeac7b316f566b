package com.squareup.util

import com.squareup.checkout.ReturnCart
import com.squareup.checkout.SubtotalType
import com.squareup.payment.Order
import com.squareup.payment.OrderAdjustment
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.common.Money

/** The taxes of an order, each with its rate and the money it comes to, added or included. */
class TaxBreakdown(val entries: List<Entry>) {
  data class Entry(val name: String?, val percentage: Percentage?, val appliedMoney: Money, val isInclusive: Boolean)

  companion object {
    @JvmStatic fun fromOrder(order: Order) = fromAdjustments(order.orderAdjustments)

    /** The taxes as a past bill charged them: its [fees]' amounts, named by the order's taxes in turn. */
    @JvmStatic fun fromOrderSnapshot(order: Order, fees: List<FeeLineItem>) = TaxBreakdown(
      fromOrder(order).entries.mapIndexed { i, entry ->
        fees.getOrNull(i)?.amounts?.applied_money?.let { entry.copy(appliedMoney = it) } ?: entry
      }
    )

    @JvmStatic fun fromReturnCart(returnCart: ReturnCart) = fromAdjustments(returnCart.returnAdjustments)

    private fun fromAdjustments(adjustments: List<OrderAdjustment>) = TaxBreakdown(
      adjustments.filter { it.subtotalType == SubtotalType.TAX || it.subtotalType == SubtotalType.INCLUSIVE_TAX }
        .map { Entry(it.name, it.percentage, it.appliedMoney, it.subtotalType == SubtotalType.INCLUSIVE_TAX) }
    )
  }
}
