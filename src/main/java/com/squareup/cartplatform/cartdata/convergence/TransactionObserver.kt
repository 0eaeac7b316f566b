package com.squareup.cartplatform.cartdata.convergence

import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import shadow.mortar.Scoped

interface TransactionObserver : Scoped {

  /**
   * @return Flow of notification when a transaction is completed.
   */
  fun transactionCompletedRecently(): Flow<Unit>

  /**
   * @return Whether the offline transaction limit has been exceeded.
   */
  val isOfflineTransactionLimitExceeded: Boolean
}
