package com.squareup.checkout

import com.squareup.payment.OrderAdjustment
import com.squareup.protos.common.Money

/** What an order returns of an earlier sale: its items, their adjustments and the total returned. */
class ReturnCart(
  val returnItems: List<CartItem>,
  val returnAdjustments: List<OrderAdjustment>,
  val totalReturned: Money
)
