package com.squareup.checkoutflow.offlinemode

/**
 * Represents an offline payment.
 */
internal class OrdersOfflinePayment(
  paymentClientId: String,
  clientOrderId: String,
  serverOrderId: String?,
  paymentInstrumentEncryptionKeyToken: String,
  orderPayloadEncryptionKeyToken: String,
  paymentAmount: Int,
  paymentType: String,
  status: OfflinePaymentsStatus
)
