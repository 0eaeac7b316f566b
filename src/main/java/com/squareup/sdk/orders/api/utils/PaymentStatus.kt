package com.squareup.sdk.orders.api.utils

import com.squareup.sdk.orders.api.models.Order

/**
 * How far the order's tenders have paid its total: UNKNOWN without a total, UNPAID with nothing
 * paid, PARTIALLY_PAID below the total, PAID at or above it.
 */
val Order.paymentStatus: OrderPaymentStatus
  get() {
    val proto = toProto()
    val total = proto.total_money?.amount ?: return OrderPaymentStatus.UNKNOWN
    val paid = proto.amountPaid().amount ?: 0L
    return when {
      paid <= 0L && total > 0L -> OrderPaymentStatus.UNPAID
      paid < total -> OrderPaymentStatus.PARTIALLY_PAID
      else -> OrderPaymentStatus.PAID
    }
  }
