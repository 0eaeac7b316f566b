package com.squareup.print.ticket

import com.squareup.protos.ordersprinting.OrderTicketInfo.PaymentState as ProtoPaymentState

/** How far the order that a ticket prints for is paid. */
enum class OrderManagerPaymentState {
  UNKNOWN,
  UNPAID,
  PAID,
  PARTIALLY_PAID,
  AUTHORIZED,
  VOIDED;

  companion object {
    /** Returns null when the proto has no payment state. */
    fun create(state: ProtoPaymentState?): OrderManagerPaymentState? = when (state) {
      null -> null
      ProtoPaymentState.UNKNOWN -> UNKNOWN
      ProtoPaymentState.UNPAID -> UNPAID
      ProtoPaymentState.PAID -> PAID
      ProtoPaymentState.PARTIALLY_PAID -> PARTIALLY_PAID
      ProtoPaymentState.AUTHORIZED -> AUTHORIZED
      ProtoPaymentState.VOIDED -> VOIDED
    }
  }
}
