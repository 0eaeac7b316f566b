package com.squareup.ui.main

import com.squareup.container.ContainerTreeKey

/** Times a transaction, from its start through the screens shown to its end. */
interface TransactionMetrics {
  fun beginTransaction()

  fun onScreenChange(key: ContainerTreeKey)

  fun endTransaction(transactionId: String)
}
