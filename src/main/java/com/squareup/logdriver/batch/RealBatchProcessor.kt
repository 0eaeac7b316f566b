package com.squareup.logdriver.batch

import com.squareup.common.observability.LogDriverLogger
import com.squareup.common.persistence.LogPersistence
import com.squareup.logdriver.uploading.LogBatchUploader
import com.squareup.logdriver.uploading.LogBatchUploader.Result.RETRY
import com.squareup.logdriver.uploading.LogBatchUploader.Result.SUCCESS

/**
 * Takes the oldest stored logs in batches of [BATCH_SIZE] and uploads them. A batch that the
 * server took or refused is removed; one to be retried stays stored for the next run.
 */
class RealBatchProcessor<T>(
  private val persistence: LogPersistence,
  private val uploader: LogBatchUploader<T>,
  private val logger: LogDriverLogger
) : BatchProcessor {
  override suspend fun processBatches(): LogBatchUploader.Result {
    while (true) {
      val batch = persistence.peek(BATCH_SIZE)
      if (batch.isEmpty()) return SUCCESS
      @Suppress("UNCHECKED_CAST")
      val result = uploader.upload(batch.map { it.log as T })
      if (result == RETRY) {
        logger.log("ES: %s logs kept for a retry", batch.size)
        return RETRY
      }
      persistence.remove(batch)
    }
  }

  private companion object {
    const val BATCH_SIZE = 100
  }
}
