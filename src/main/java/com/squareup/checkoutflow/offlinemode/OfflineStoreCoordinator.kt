package com.squareup.checkoutflow.offlinemode

import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData

/**
 * Provides API to insert or remove a payment in the offline payment queue.
 */
internal interface OfflineStoreCoordinator {
  /**
   * Inserts the given [offlineOrderEncryptionPayload] into the queue.
   */
  suspend fun insertOrderEncryptionPayload(
    offlineOrderEncryptionPayload: OfflinePaymentRequestData.OfflineOrderEncryptionPayload
  )

  /**
   * Removes the canceled order with [clientOrderId] from the queue.
   */
  suspend fun removeCanceledOrder(clientOrderId: String)
}
