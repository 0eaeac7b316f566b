package com.squareup.logdriver.uploading

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.ClientConfig
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider

/**
 * Uploads through [uploader], adding to a batch one log that reports the logs that
 * [droppedLogCounter] counted since the last batch. If the batch is to be retried, the count is
 * kept for the next one.
 */
class SummarizingLogBatchUploader<T>(
  private val uploader: LogBatchUploader<T>,
  private val droppedLogCounter: DroppedLogCounter,
  private val droppedLogFactory: DroppedLogFactory<T>,
  private val clientConfig: ClientConfig,
  private val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider
) : LogBatchUploader<T> {
  override suspend fun upload(logs: List<T>): LogBatchUploader.Result {
    val dropped = droppedLogCounter.take()
    val batch = if (dropped > 0) logs + droppedLogFactory.create(dropped, clientConfig) else logs
    val result = uploader.upload(batch)
    if (result == LogBatchUploader.Result.RETRY && dropped > 0) droppedLogCounter.add(dropped)
    return result
  }
}
