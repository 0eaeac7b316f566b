package com.squareup.checkout.sideeffects

import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType
import io.reactivex.Observable

/** What the checkout flow does to the rest of the app when a payment is dropped or completed. */
interface CheckoutFlowSideEffects {
  /** Tidies up after the payment or its tender was dropped for [reason]. */
  fun afterPaymentOrTenderDropped(reason: CancelBillType)

  /** Emits when the buyer flow should complete the payment by itself and close. */
  fun buyerFlowAutoCompleteAndDismissRequested(): Observable<Unit>

  fun completePaymentAndDismissBuyerFlow()
}
