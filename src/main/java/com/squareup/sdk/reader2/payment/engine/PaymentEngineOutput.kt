package com.squareup.sdk.reader2.payment.engine

/** What the payment engine puts out; here, how a payment ended when it was canceled. */
sealed class PaymentEngineOutput {
  sealed class Result : PaymentEngineOutput() {
    data class Canceled(val reason: CanceledReason) : Result() {
      /** Why the payment was canceled; only its type is used here. */
      interface CanceledReason
    }
  }
}
