package com.squareup.common.persistence

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.LogDriverLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Keeps new logs in memory, to spare the disk, while the logs that [disk] still holds from
 * earlier are uploaded first. A log whose encoding is larger than [maxEventSize] bytes is dropped
 * and counted.
 */
class HybridPersistence<T : Any>(
  private val inMemory: LogPersistence,
  private val disk: LogPersistence,
  private val logConverter: LogStoreConverter<T>,
  private val droppedLogCounter: DroppedLogCounter,
  private val maxEventSize: Int,
  private val logClientId: String,
  private val inMemoryStore: SqlitePersistentStore,
  private val diskStore: SqlitePersistentStore,
  private val logger: LogDriverLogger,
  private val clock: Clock,
  private val ioContext: CoroutineContext,
  private val computationContext: CoroutineContext
) : LogPersistence {
  override suspend fun add(log: Any) {
    @Suppress("UNCHECKED_CAST")
    val size = withContext(computationContext) { logConverter.toBytes(log as T).size }
    if (size > maxEventSize) {
      logger.log("ES: %s dropped a log of %s bytes at %s", logClientId, size, clock.currentTimeMillis())
      droppedLogCounter.add(1)
    } else {
      inMemory.add(log)
    }
  }

  override suspend fun peek(max: Int): List<PersistedLog> {
    val older = disk.peek(max)
    return older + inMemory.peek(max - older.size)
  }

  override suspend fun remove(logs: List<PersistedLog>) {
    logs.groupBy { it.owner }.forEach { (owner, owned) -> owner.remove(owned) }
  }

  override fun storageInfo() = LogStorageInfo(
    inMemoryStore.sizeBytes() + diskStore.sizeBytes(),
    inMemoryStore.count() + diskStore.count()
  )
}
