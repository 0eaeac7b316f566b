package com.squareup.logdriver

import com.squareup.common.persistence.Clock
import com.squareup.common.persistence.LogPersistence
import com.squareup.logdriver.batch.BatchProcessor
import com.squareup.logdriver.scheduling.UploadScheduler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Stores each log and has the stored logs uploaded: [uploadScheduler] runs an upload at most
 * [MAX_FLUSH_INTERVAL] after a log is stored, or soon after [flush].
 */
class LogOrchestrator<ServerLogT : Any>(
  private val persistence: LogPersistence,
  private val uploadScheduler: UploadScheduler,
  private val batchProcessor: BatchProcessor,
  private val clock: Clock,
  private val ensureUploadAtQueueFlushInterval: Boolean,
  private val computationContext: CoroutineContext
) {
  @Volatile private var uploadDueAtMillis = Long.MAX_VALUE

  suspend fun log(log: ServerLogT) {
    persistence.add(log)
    val now = clock.currentTimeMillis()
    // Without the guarantee, each log pushes the upload back; with it, the first log's time holds.
    if (!ensureUploadAtQueueFlushInterval || uploadDueAtMillis <= now ||
      now + MAX_FLUSH_INTERVAL < uploadDueAtMillis
    ) {
      uploadDueAtMillis = now + MAX_FLUSH_INTERVAL
      uploadScheduler.schedule(MAX_FLUSH_INTERVAL)
    }
  }

  fun flush() {
    uploadDueAtMillis = clock.currentTimeMillis()
    uploadScheduler.schedule(0)
  }

  /** Uploads everything stored now, on the calling thread. */
  fun flushBlocking() {
    runBlocking(computationContext) { batchProcessor.processBatches() }
  }

  fun shutdownForTest() {
    uploadScheduler.cancel()
  }

  companion object {
    const val MAX_FLUSH_INTERVAL: Long = 60_000L
  }
}
