package com.squareup.ui.buyer.receiptlegacy

/** Collects the buyer's email on the receipt screen; told when the receipt screen is finishing. */
interface ReceiptEmailCollectionHelper {
  fun setIsFinishing()
}
