package com.squareup.checkoutflow.receipt

/** Prints the paper receipt of the last payment when the seller has receipts print by themselves. */
interface PaperReceiptSender {
  fun maybeAutoPrintReceipt(printedReceiptData: PrintedReceiptData?)
}
