/*
 * Defines the ledger database as a Transacter that exposes ledgerEntryQueries; its companion
 * supplies the schema and builds instances from a driver.
 */
package com.squareup.checkoutflow.analytics.ledger

import com.squareup.checkoutflow.analytics.ledger.impl.getSchema
import com.squareup.checkoutflow.analytics.ledger.impl.newInstance
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

/**
 * A database object that keeps track of [LedgerEntry].
 */
interface CheckoutLedgerDatabase : Transacter {
  val ledgerEntryQueries: LedgerEntryQueries

  companion object {
    /**
     * The getter calls getSchema on every access; no value is cached.
     */
    val Schema: SqlDriver.Schema
      get() = CheckoutLedgerDatabase::class.getSchema()

    /**
     * Lets callers write CheckoutLedgerDatabase(driver), handing creation to newInstance.
     */
    operator fun invoke(driver: SqlDriver): CheckoutLedgerDatabase =
        CheckoutLedgerDatabase::class.newInstance(driver)
  }
}
