package com.squareup.addons.slots.service

import com.squareup.addons.slots.model.GetReceiptResponse

/**
 * An interface providing receipt data to Add Ons.
 */
interface AddOnReceiptDataProvider {
  /**
   * This one suspends, while both getters below return synchronously.
   */
  suspend fun storeLoyaltyTextForOrder(orderId: String, receiptData: GetReceiptResponse)

  fun getCustomReceiptForOrderId(orderId: String): String?

  fun getLatestOrderReceipt(): String?
}
