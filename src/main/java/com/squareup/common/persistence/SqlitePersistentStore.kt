package com.squareup.common.persistence

import android.database.SQLException
import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.db.LogDatabase

/**
 * The stored logs of one [LogDatabase], as encoded bytes. A database error is reported to [logger]
 * and taken as "nothing stored", so that logging never breaks the app.
 */
class SqlitePersistentStore(
  private val logDatabase: LogDatabase,
  private val logger: LogDriverLogger
) {
  fun add(data: ByteArray): Boolean = guard(false) { logDatabase.insert(data) != -1L }

  fun oldest(limit: Int): List<Pair<Long, ByteArray>> = guard(emptyList()) { logDatabase.oldest(limit) }

  fun delete(ids: List<Long>) = guard(Unit) { logDatabase.delete(ids) }

  fun count(): Long = guard(0L) { logDatabase.count() }

  fun sizeBytes(): Long = guard(0L) { logDatabase.sizeBytes() }

  private inline fun <T> guard(fallback: T, block: () -> T): T =
    try {
      block()
    } catch (e: SQLException) {
      logger.report(e)
      fallback
    }
}
