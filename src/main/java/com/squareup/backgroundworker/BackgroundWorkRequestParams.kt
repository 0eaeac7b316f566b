/*
 * Carries what BackgroundWorkRequestScheduler needs to build a request, as one of two sealed
 * cases: one-time or periodic.
 */
package com.squareup.backgroundworker

import androidx.work.Data
import androidx.work.ListenableWorker
import kotlin.reflect.KClass

/** What a request runs ([worker]), under which [tag], and with which input. */
sealed class BackgroundWorkRequestParams {
  /**
   * The defaults give no initial delay and empty input data.
   */
  data class OneTimeWorkRequestParams(
    val worker: KClass<out ListenableWorker>,
    val tag: String,
    val initialDelayMs: Long = 0L,
    val data: Data = Data.EMPTY
  ) : BackgroundWorkRequestParams()

  /**
   * Both intervals are in milliseconds and have no default.
   */
  data class PeriodicRequestParams(
    val worker: KClass<out ListenableWorker>,
    val tag: String,
    val minIntervalMs: Long,
    val flexIntervalMs: Long,
    val data: Data = Data.EMPTY
  ) : BackgroundWorkRequestParams()
}
