/*
 * Runs one client's scheduled upload; LogDriverRouterWorker calls doWork for the client id that
 * registered this instance. The held flag is checked first, and only when logs are not held does
 * the batch processor upload them.
 */
package com.squareup.logdriver.scheduling

import com.squareup.common.observability.LogDriverLogger
import com.squareup.logdriver.batch.BatchProcessor
import com.squareup.logdriver.uploading.LogBatchUploader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The upload work of one log driver client: while [holdLogs] is on, the logs stay stored.
 */
class UploadWorkerFactory(
  private val batchProcessor: BatchProcessor,
  private val holdLogs: StateFlow<Boolean>,
  private val logger: LogDriverLogger,
  private val ioContext: CoroutineContext,
  private val logClientId: String
) {
  suspend fun doWork(): LogBatchUploader.Result {
    // The flag's current value is read once. While logs are held, this returns RETRY without
    // touching storage, so every log stays stored for a later run.
    if (holdLogs.value) {
      logger.log("ES: %s holds its logs", logClientId)
      return LogBatchUploader.Result.RETRY
    }
    // Batches upload on ioContext, and the processor's result is returned unchanged.
    return withContext(ioContext) { batchProcessor.processBatches() }
  }
}
