package com.squareup.logdriver.scheduling

import com.squareup.logdriver.uploading.LogBatchUploader
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs a scheduled upload with the [UploadWorkerFactory] that its log driver client registered.
 */
object LogDriverRouterWorker {
  /** The upload work of each client, by its log client id. */
  @JvmField val workerFactories = ConcurrentHashMap<String, UploadWorkerFactory>()

  /** FAILURE when [logClientId] has no work registered (it was shut down). */
  suspend fun doWork(logClientId: String): LogBatchUploader.Result =
    workerFactories[logClientId]?.doWork() ?: LogBatchUploader.Result.FAILURE
}
