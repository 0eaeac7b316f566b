package com.squareup.ui.buyer.receiptlegacy

/** Keeps the receipts of the buyer flow: whether the receipt screen is skipped or the receipt prints by itself. */
interface BuyerFlowReceiptManager {
  /** Whether the buyer is not asked to choose a receipt. */
  fun shouldReceiptScreenSkipSelection(): Boolean

  /** Whether the paper receipt prints without asking. */
  fun shouldAutoPrintReceipt(): Boolean
}
