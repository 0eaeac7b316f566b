package com.squareup.orderhub.analytics

import com.squareup.sdk.orders.api.models.Tender

/** A payment of an order, as an order manager event carries it. */
data class PaymentInfo(val payment_id: String) {
  companion object {
    fun create(tender: Tender): PaymentInfo = PaymentInfo(tender.toProto().id ?: "")
  }
}
