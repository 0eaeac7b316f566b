package com.squareup.payment.pending

import io.reactivex.Observable

/** Payments taken on this device that the server has not received yet. */
interface PendingTransactionsStore {
  /** How many are pending, without short-lived flickers. */
  fun smoothedAllPendingTransactionsCount(): Observable<Int>

  /** How many of them are old enough to be forwarded while online. */
  fun smoothedRipenedAllPendingTransactionsCount(): Observable<Int>
}
