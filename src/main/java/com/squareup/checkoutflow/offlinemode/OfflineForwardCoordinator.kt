package com.squareup.checkoutflow.offlinemode

/**
 * Uploads queued offline payments and reports the status of those still pending.
 */
internal interface OfflineForwardCoordinator {
  /**
   * Enqueues an upload of the queued offline payments. This doesn't wait for the upload operation
   * to complete.
   */
  fun uploadQueuedPayments()

  /**
   * Returns the status of the pending offline payments.
   */
  suspend fun getPendingOfflinePaymentsStatus(): OfflinePaymentsStatus
}
