package com.squareup.payment

import com.squareup.protos.common.Money

/** How much of a [Transaction] is due, and how much of it deposits already paid. */
interface TransactionAmounts {
  fun getAmountDue(source: Transaction): Money

  /** Null when no deposits count towards the transaction. */
  fun getDepositsAmount(): Money?
}
