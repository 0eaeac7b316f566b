package com.squareup.checkoutflow.offlinemode

import io.reactivex.Observable
import shadow.mortar.Scoped

/**
 * Helper service to provides access to specific offline upload related data such as progress,
 * activity, number of payments loaded etc.
 */
internal interface PendingPaymentsMonitor: Scoped {

  /**
   * Emits the number of all pending offline payments as a stream, unlike oldestStoredPayment,
   * which is a one-off read.
   */
  fun allPendingPaymentsCount(): Observable<Int>

  /**
   * Returns whether there are any payments in the offline database.
   */
  fun hasPendingPayments(): Observable<Boolean>

  /**
   * Reports if there are offline payments in process
   */
  fun processingOfflinePayments(): Observable<Boolean>

  /**
   * Returns the age of the oldest stored payment.
   */
  fun oldestStoredPayment(): Long
}
