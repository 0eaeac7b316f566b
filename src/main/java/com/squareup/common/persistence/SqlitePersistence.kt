/*
 * Keeps logs as encoded bytes in a SQLite store. add encodes on the computation context and writes
 * on the IO context. peek decodes the oldest rows, and remove deletes by row id. Each PersistedLog
 * returned names this instance as its owner, so removals can be sent back here.
 */
package com.squareup.common.persistence

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.db.LogDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Keeps logs in a SQLite table through [sqlitePersistentStore]. A log that would take the table
 * past [maxSize] bytes is dropped and counted in [droppedLogCounter]; after shutdown nothing is
 * stored.
 */
class SqlitePersistence<T : Any>(
  private val logClientId: String,
  private val logConverter: LogStoreConverter<T>,
  private val log: LogDriverLogger,
  private val droppedLogCounter: DroppedLogCounter,
  private val maxSize: Int,
  private val clock: Clock,
  private val sqlDriver: LogDriverSqlDriver,
  private val computationContext: CoroutineContext,
  private val ioContext: CoroutineContext,
  private val logDatabase: LogDatabase,
  private val sqlitePersistentStore: SqlitePersistentStore,
  private val isShutDown: () -> Boolean
) : LogPersistence {
  override suspend fun add(log: Any) {
    // After shutdown a log is ignored: it is neither stored nor counted as dropped.
    if (isShutDown()) return
    @Suppress("UNCHECKED_CAST")
    val bytes = withContext(computationContext) { logConverter.toBytes(log as T) }
    withContext(ioContext) {
      // The check adds the new bytes to the stored total. With maxSize 1000, 900 bytes stored and
      // a 150-byte log, 1050 is over 1000 and the log is dropped. A failed insert is dropped and
      // counted as well.
      if (sqlitePersistentStore.sizeBytes() + bytes.size > maxSize || !sqlitePersistentStore.add(bytes)) {
        this@SqlitePersistence.log.log("ES: %s dropped a log at %s", logClientId, clock.currentTimeMillis())
        droppedLogCounter.add(1)
      }
    }
  }

  /**
   * Decodes on the IO context, oldest first, as the store returns the rows.
   */
  override suspend fun peek(max: Int): List<PersistedLog> = withContext(ioContext) {
    sqlitePersistentStore.oldest(max).map { (id, bytes) ->
      PersistedLog(id, logConverter.fromBytes(bytes), this@SqlitePersistence)
    }
  }

  /**
   * Deletes by id only, so the logs passed in should be ones this instance owns.
   */
  override suspend fun remove(logs: List<PersistedLog>) = withContext(ioContext) {
    sqlitePersistentStore.delete(logs.map { it.id })
  }

  override fun storageInfo() =
    LogStorageInfo(sqlitePersistentStore.sizeBytes(), sqlitePersistentStore.count())
}
