package com.squareup.logdriver.scheduling

import android.content.Context
import android.os.SystemClock
import com.squareup.logdriver.uploading.LogBatchUploader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the uploads of [logClientId] in the background while the app runs: each runs the work that
 * the client registered with [LogDriverRouterWorker]; an upload to be retried runs again after
 * [RETRY_DELAY_MILLIS]. Logs left when the app stops stay stored and go with the next upload.
 */
class WorkScheduler(
  private val context: Context,
  private val logClientId: String
) : UploadScheduler {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private var pending: Job? = null
  private var dueAtMillis = 0L

  @Synchronized override fun schedule(delayMillis: Long) {
    val dueAt = SystemClock.elapsedRealtime() + delayMillis
    if (pending?.isActive == true && dueAtMillis <= dueAt) return
    pending?.cancel()
    dueAtMillis = dueAt
    pending = scope.launch {
      delay(delayMillis)
      if (LogDriverRouterWorker.doWork(logClientId) == LogBatchUploader.Result.RETRY) {
        synchronized(this@WorkScheduler) {
          if (pending === coroutineContext[Job]) pending = null
          schedule(RETRY_DELAY_MILLIS)
        }
      }
    }
  }

  @Synchronized override fun cancel() {
    pending?.cancel()
  }

  private companion object {
    const val RETRY_DELAY_MILLIS = 60_000L
  }
}
