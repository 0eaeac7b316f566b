package com.squareup.ui.buyer.receiptlegacy

/** Keeps the receipts of the buyer flow; only its type is used here. */
interface BuyerFlowReceiptManager
