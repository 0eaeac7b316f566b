package com.squareup.ui.buyer

import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import javax.inject.Inject

/** How a bill payment was paid, as its receipt shows it: what the receipt's tender came to. */
class BillPaymentTypeInfo @Inject constructor() {
  fun getPaymentTypeInfo(receipt: PaymentReceipt, payment: Payment): PaymentTypeInfo =
    PaymentTypeInfo.PaymentInfo(receipt.tenderAmount ?: payment.tenderAmount)
}
