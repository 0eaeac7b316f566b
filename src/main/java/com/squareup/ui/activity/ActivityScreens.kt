package com.squareup.ui.activity

/** The receipt and refund screens of a bill, which a customer's bill history also opens. */
class IssueReceiptScreen {
  interface Component
}

class SelectGiftReceiptTenderScreen {
  interface Component
}

class SelectReceiptTenderScreen {
  interface Component
}

class SelectRefundTenderScreen {
  interface Component
}

class IssueRefundScope {
  interface ParentComponent
}

/** Refunds from a bill shown in a transaction's history. */
interface TransactionsHistoryRefundHelper
