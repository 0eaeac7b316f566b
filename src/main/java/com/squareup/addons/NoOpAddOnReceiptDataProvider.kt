/*
 * Receipt data provider for the logged-in scope that discards stored loyalty text and reports no
 * receipts.
 */
package com.squareup.addons

import com.squareup.addons.slots.model.GetReceiptResponse
import com.squareup.addons.slots.service.AddOnReceiptDataProvider
import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoOpAddOnReceiptDataProvider
@Inject constructor() : AddOnReceiptDataProvider {
  // Ignores both arguments; nothing is kept.
  override suspend fun storeLoyaltyTextForOrder(
    orderId: String,
    receiptData: GetReceiptResponse
  ) { }
  // Null for every order id, as is the latest receipt below.
  override fun getCustomReceiptForOrderId(orderId: String): String? {
    return null
  }
  override fun getLatestOrderReceipt(): String? {
    return null
  }
}
