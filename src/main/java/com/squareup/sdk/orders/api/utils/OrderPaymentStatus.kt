package com.squareup.sdk.orders.api.utils

/** How far an order has been paid. */
enum class OrderPaymentStatus {
  AUTHORIZED,
  PAID,
  PARTIALLY_PAID,
  UNPAID,
  UNKNOWN,
  VOIDED,
}
