/*
 * Bundles the receipt, payment, merchant details and display flags a bill receipt needs into one
 * immutable value; equality compares all nine fields.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.CountryCode
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt

data class BillReceiptProps(
  val receipt: PaymentReceipt,
  val payment: Payment,
  val merchantCountryCode: CountryCode,
  val displayName: String?,
  val supportsSms: Boolean,
  val businessName: String,
  val isCheckoutComplete: Boolean,
  val canClickAnywhereToContinue: Boolean,
  val showCustomerButton: Boolean
)
