package com.squareup.common.persistence

/**
 * Where logs wait until they are uploaded. A persistence holds one type of log, the one its
 * [LogStoreConverter] handles.
 */
interface LogPersistence {
  suspend fun add(log: Any)

  /** Up to [max] of the oldest logs, oldest first; they stay stored until [remove]d. */
  suspend fun peek(max: Int): List<PersistedLog>

  suspend fun remove(logs: List<PersistedLog>)

  fun storageInfo(): LogStorageInfo
}

/** A stored [log], with the [id] that its [owner] gave it. */
class PersistedLog(val id: Long, val log: Any, val owner: LogPersistence)

/** How much a persistence holds. */
class LogStorageInfo(private val usedSizeBytes: Long, val count: Long) {
  fun usedSizeBytes(): Long = usedSizeBytes
}
