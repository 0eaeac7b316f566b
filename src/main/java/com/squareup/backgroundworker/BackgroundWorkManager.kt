/*
 * Declares the calls through which the app enqueues, looks up and cancels WorkManager work: by
 * request id, by tag, or under a unique name. WorkManager's own request and policy types pass
 * through unchanged.
 */
package com.squareup.backgroundworker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import java.util.UUID

/** Schedules and cancels background work. */
interface BackgroundWorkManager {
  fun schedule(request: WorkRequest)

  /** Enqueues [request] once under [identifier], with the policy that goes with its kind. */
  fun scheduleUniqueWork(
    identifier: String,
    request: WorkRequest,
    workPolicy: ExistingWorkPolicy,
    periodicWorkPolicy: ExistingPeriodicWorkPolicy
  )

  fun getWorkInfo(requestId: UUID): WorkInfo

  fun getAllWorkInfosForTag(tag: String): Set<WorkInfo>

  fun cancel(requestId: UUID): Boolean

  fun dangerCancelAll()

  fun cancelAllForTag(tag: String)

  /**
   * The returned WorkContinuation lets callers chain further requests after
   * primaryWorkConfiguration.
   */
  fun createPrimaryWorkConfiguration(
    uniqueWorkName: String,
    workPolicy: ExistingWorkPolicy,
    primaryWorkConfiguration: OneTimeWorkRequest
  ): WorkContinuation
}
