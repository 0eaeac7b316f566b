package com.squareup.ui.buyer

import com.squareup.CountryCode
import com.squareup.payment.PaymentReceipt

/** What the buyer flow starts at. */
sealed class BuyerScopeInput {
  /** The receipt of a bill payment; [uniqueKey] names the transaction for its metrics. */
  data class RunningBillReceipt(
    val uniqueKey: String,
    val receipt: PaymentReceipt,
    val merchantCountryCode: CountryCode,
    val displayName: String?,
    val supportsSms: Boolean,
    val businessName: String,
    val isCheckoutComplete: Boolean,
    val canClickAnywhereToContinue: Boolean,
    val showCustomerButton: Boolean,
    val skipPostReceiptScreens: Boolean
  ) : BuyerScopeInput()
}
