package com.squareup.checkoutflow

import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType

/** Hears of the payments being processed: here, that one was canceled. */
interface PaymentProcessingEventSink {
  fun paymentCanceled(reason: CancelBillType)
}
