package com.squareup.checkoutflow.analytics.ledger

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Query methods for adding to, reading from, and expiring or clearing the ledger entries.
 */
interface LedgerEntryQueries : Transacter {
  /**
   * Every method takes merchant_id as LedgerEntry stores it, nullable: a null one matches the
   * entries stored without a merchant.
   */
  fun getAllEntries(merchant_id: String?): Query<com.squareup.checkoutflow.analytics.ledger.GetAllEntries>

  /**
   * The mapper receives encrypted_data first, then timestamp, and both may be null.
   */
  fun <T : Any> getAllEntries(merchant_id: String?, mapper: (ByteArray?, Long?) -> T): Query<T>

  /**
   * timestamp and timestamp_ are the two range bounds, and either may be null.
   */
  fun getEntriesInRange(
    timestamp: Long?,
    timestamp_: Long?,
    merchant_id: String?
  ): Query<com.squareup.checkoutflow.analytics.ledger.GetEntriesInRange>

  fun <T : Any> getEntriesInRange(
    timestamp: Long?,
    timestamp_: Long?,
    merchant_id: String?,
    mapper: (ByteArray?, Long?) -> T
  ): Query<T>

  fun addEntry(
    timestamp: Long?,
    encrypted_data: ByteArray?,
    merchant_id: String?
  )

  fun expireOldPayments(
    timestamp: Long?,
    merchant_id: String?
  )

  fun clearLedger(merchant_id: String?)

  fun getAllEntriesInOrder(merchant_id: String?): Query<com.squareup.checkoutflow.analytics.ledger.GetAllEntriesInOrder>

  fun <T : Any> getAllEntriesInOrder(merchant_id: String?, mapper: (ByteArray?, Long?) -> T): Query<T>
}
