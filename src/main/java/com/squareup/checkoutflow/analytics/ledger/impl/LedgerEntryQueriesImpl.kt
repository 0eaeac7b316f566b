/*
 * Implements SQL access for the checkout ledger on top of a SqlDriver. It offers three reads (all
 * entries, entries in a time range, and all entries in time order) and three writes (add, expire
 * and clear). Each read returns a Query object whose execute binds its parameters and runs its
 * SELECT. While that object has listeners, it sits in one of three copy-on-write lists. After its
 * statement, every write notifies all three lists so that listening queries re-run.
 * CheckoutLedgerDatabaseImpl creates the single queries object, its Schema creates the table, and
 * the KClass extensions hand out the schema and new database instances.
 */
package com.squareup.checkoutflow.analytics.ledger.impl

import com.squareup.checkoutflow.analytics.ledger.CheckoutLedgerDatabase
import com.squareup.checkoutflow.analytics.ledger.GetAllEntries
import com.squareup.checkoutflow.analytics.ledger.GetAllEntriesInOrder
import com.squareup.checkoutflow.analytics.ledger.GetEntriesInRange
import com.squareup.checkoutflow.analytics.ledger.LedgerEntryQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import kotlin.reflect.KClass

/**
 * Reads and writes share one driver, and TransacterImpl supplies the notifyQueries call that ties
 * the writes back to the listener lists below.
 */
private class LedgerEntryQueriesImpl(
  private val database: CheckoutLedgerDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), LedgerEntryQueries {
  /**
   * Holds the getAllEntries queries that currently have listeners, and writes pass it to
   * notifyQueries so they re-run. Being copy-on-write, it can gain or lose queries while a
   * notification walks it.
   */
  internal val getAllEntries: MutableList<Query<*>> = copyOnWriteList()

  internal val getEntriesInRange: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllEntriesInOrder: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 0 is encrypted_data and column 1 is timestamp, in the order the SELECT lists them, so
   * reordering the SELECT means changing these indices.
   */
  public override fun <T : Any> getAllEntries(merchant_id: String?, mapper: (ByteArray?, Long?) -> T):
      Query<T> = GetAllEntriesQuery(merchant_id) { cursor ->
    mapper(
      cursor.getBytes(0),
      cursor.getLong(1)
    )
  }

  public override fun getAllEntries(merchant_id: String?): Query<GetAllEntries> =
      getAllEntries(merchant_id) { encrypted_data, timestamp ->
    GetAllEntries(
      encrypted_data,
      timestamp
    )
  }

  /**
   * timestamp is the lower bound and timestamp_ the upper, both inclusive: with 100 and 200, rows
   * at 100, 150 and 200 come back in ascending order. A null bound compares as unknown in SQL, so
   * no rows match.
   */
  public override fun <T : Any> getEntriesInRange(
    timestamp: Long?,
    timestamp_: Long?,
    merchant_id: String?,
    mapper: (ByteArray?, Long?) -> T
  ): Query<T> = GetEntriesInRangeQuery(timestamp, timestamp_, merchant_id) { cursor ->
    mapper(
      cursor.getBytes(0),
      cursor.getLong(1)
    )
  }

  public override fun getEntriesInRange(
    timestamp: Long?,
    timestamp_: Long?,
    merchant_id: String?
  ): Query<GetEntriesInRange> = getEntriesInRange(timestamp, timestamp_, merchant_id) {
      // Named timestamp2 because the parameter timestamp is already in scope here.
      encrypted_data, timestamp2 ->
    GetEntriesInRange(
      encrypted_data,
      timestamp2
    )
  }

  public override fun <T : Any> getAllEntriesInOrder(merchant_id: String?, mapper: (ByteArray?,
      Long?) -> T): Query<T> = GetAllEntriesInOrderQuery(merchant_id) { cursor ->
    mapper(
      cursor.getBytes(0),
      cursor.getLong(1)
    )
  }

  public override fun getAllEntriesInOrder(merchant_id: String?): Query<GetAllEntriesInOrder> =
      getAllEntriesInOrder(merchant_id) { encrypted_data, timestamp ->
    GetAllEntriesInOrder(
      encrypted_data,
      timestamp
    )
  }

  public override fun addEntry(
    timestamp: Long?,
    encrypted_data: ByteArray?,
    merchant_id: String?
  ) {
    // A null merchant_id is stored as NULL, and the reads reach such rows through IS rather than
    // =.
    driver.execute(1225068176, """
        |INSERT INTO ledgerEntry(timestamp, encrypted_data, merchant_id)
        |  VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindLong(1, timestamp)
          bindBytes(2, encrypted_data)
          bindString(3, merchant_id)
        }
    // All three read lists are notified, since a new row can show up in any of them.
    // database.ledgerEntryQueries is this same instance, created by the database with itself
    // passed in.
    notifyQueries(1225068176) {
      database.ledgerEntryQueries.getEntriesInRange +
          database.ledgerEntryQueries.getAllEntries +
          database.ledgerEntryQueries.getAllEntriesInOrder
    }
  }

  public override fun expireOldPayments(timestamp: Long?, merchant_id: String?) {
    // The cutoff is strict: with 100, a row at 99 is deleted and a row at 100 stays. The operator
    // switches to IS for a null merchant_id because = NULL matches no row in SQL.
    driver.execute(null, """
        |DELETE FROM ledgerEntry WHERE timestamp < ? AND merchant_id ${if (merchant_id == null)
        "IS" else "="} ?
        """.trimMargin(), 2) {
          bindLong(1, timestamp)
          bindString(2, merchant_id)
        }
    notifyQueries(440696950) {
      database.ledgerEntryQueries.getEntriesInRange +
          database.ledgerEntryQueries.getAllEntries +
          database.ledgerEntryQueries.getAllEntriesInOrder
    }
  }

  public override fun clearLedger(merchant_id: String?) {
    // Deletes every row for one merchant, or, when given null, every row whose merchant_id is
    // NULL; rows of other merchants stay.
    driver.execute(null, """
        |DELETE FROM ledgerEntry WHERE merchant_id ${if (merchant_id == null) "IS" else "="} ?
        """.trimMargin(), 1) {
          bindString(1, merchant_id)
        }
    notifyQueries(-1358179465) {
      database.ledgerEntryQueries.getEntriesInRange +
          database.ledgerEntryQueries.getAllEntries +
          database.ledgerEntryQueries.getAllEntriesInOrder
    }
  }

  private inner class GetAllEntriesQuery<out T : Any>(
    public val merchant_id: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllEntries, mapper) {
    /**
     * The SQL text is rebuilt on each execute because the operator depends on merchant_id; no
     * ORDER BY is given, unlike getAllEntriesInOrder.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT encrypted_data, timestamp FROM ledgerEntry WHERE merchant_id ${if (merchant_id == null)
    "IS" else "="} ?
    """.trimMargin(), 1) {
          bindString(1, merchant_id)
        }

    public override fun toString(): String = "LedgerEntry.sq:getAllEntries"
  }

  private inner class GetEntriesInRangeQuery<out T : Any>(
    public val timestamp: Long?,
    public val timestamp_: Long?,
    public val merchant_id: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getEntriesInRange, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT encrypted_data, timestamp FROM ledgerEntry WHERE timestamp >= ?
    |  AND timestamp <= ? AND merchant_id ${if (merchant_id == null) "IS" else "="} ? ORDER BY timestamp ASC
    """.trimMargin(), 3) {
          // Bindings follow the placeholders: lower bound, upper bound, then merchant.
          bindLong(1, timestamp)
          bindLong(2, timestamp_)
          bindString(3, merchant_id)
        }

    public override fun toString(): String = "LedgerEntry.sq:getEntriesInRange"
  }

  private inner class GetAllEntriesInOrderQuery<out T : Any>(
    public val merchant_id: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllEntriesInOrder, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT encrypted_data, timestamp FROM ledgerEntry WHERE merchant_id ${if (merchant_id == null)
    "IS" else "="} ? ORDER BY timestamp ASC
    """.trimMargin(), 1) {
          bindString(1, merchant_id)
        }

    public override fun toString(): String = "LedgerEntry.sq:getAllEntriesInOrder"
  }
}

/**
 * Lets callers reach the schema and build a database for a driver while the implementation classes
 * stay private.
 */
internal fun KClass<CheckoutLedgerDatabase>.getSchema(): SqlDriver.Schema = CheckoutLedgerDatabaseImpl.Schema

internal fun KClass<CheckoutLedgerDatabase>.newInstance(driver: SqlDriver): CheckoutLedgerDatabase =
  CheckoutLedgerDatabaseImpl(driver)

/** The ledger database: its one table, ledgerEntry, and the queries on it. */
private class CheckoutLedgerDatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), CheckoutLedgerDatabase {
  // The one queries object for this database, through which the write methods reach the listener
  // lists.
  override val ledgerEntryQueries: LedgerEntryQueriesImpl = LedgerEntryQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int = 1

    override fun create(driver: SqlDriver) {
      // The AUTOINCREMENT id is the only NOT NULL column, so timestamp, encrypted_data and
      // merchant_id may each be NULL.
      driver.execute(null, """
          |CREATE TABLE ledgerEntry (
          |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  timestamp INTEGER,
          |  encrypted_data BLOB,
          |  merchant_id TEXT
          |)
          """.trimMargin(), 0)
    }

    // Schema version 1 defines no migration steps, so migrate leaves the database unchanged for
    // any pair of versions.
    override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) = Unit
  }
}
