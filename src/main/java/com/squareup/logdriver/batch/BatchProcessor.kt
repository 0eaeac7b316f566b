package com.squareup.logdriver.batch

import com.squareup.logdriver.uploading.LogBatchUploader

/**
 * Uploads the stored logs, batch by batch.
 */
interface BatchProcessor {
  /** Uploads until nothing is stored, or until a batch is to be retried (then RETRY). */
  suspend fun processBatches(): LogBatchUploader.Result
}
