package com.squareup.sdk.reader2.refund.engine

/** What the refund engine puts out: how a refund ended, and what happened on the way. */
sealed class RefundEngineOutput {
  sealed class Result : RefundEngineOutput() {
    data class Canceled(val reason: CanceledReason) : Result() {
      /** Why the refund was canceled; only its type is used here. */
      interface CanceledReason
    }
  }

  sealed class Event : RefundEngineOutput() {
    data class RetryableError(val reason: RetryableErrorReason) : Event() {
      /** Why the refund can be tried again; only its type is used here. */
      interface RetryableErrorReason
    }
  }
}

/** Why a refund failed for good; only its type is used here. */
interface RefundFatalErrorReason
