package com.squareup.ui.buyer.addcard

import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt

/** Whether the receipt screen offers to save the buyer's card on file. */
interface CustomersShowAddCardConfiguration {
  fun shouldShowAddCard(receipt: PaymentReceipt, payment: Payment): Boolean
}
