/*
 * Supplies the ledger's SqlDriver by forwarding every SqlDriver call to an AndroidSqliteDriver
 * built from the ledger schema, the Application and a fixed file name; SingleIn(AppScope) keeps
 * one driver for that scope.
 */
package com.squareup.checkoutflow.analytics.ledger

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import javax.inject.Inject

/**
 * A SqlDriver for a database named checkout_ledger.db.
 */
@SingleIn(AppScope::class)
internal class CheckoutLedgerSqliteDriver @Inject constructor(
  private val application: Application
) : SqlDriver by AndroidSqliteDriver(
    CheckoutLedgerDatabase.Schema,
    application,
    CHECKOUT_LEDGER_DB_NAME
) {
  companion object {
    /**
     * Changing this name would open a different, empty database file instead of the existing one.
     */
    private const val CHECKOUT_LEDGER_DB_NAME = "checkout_ledger.db"
  }
}
