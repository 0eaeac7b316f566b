/*
 * Turns BackgroundWorkRequestParams into one-time or periodic WorkManager requests, which
 * BackgroundWorkManager then schedules.
 */
package com.squareup.backgroundworker

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

/** Builds the requests that [BackgroundWorkManager] schedules. */
interface BackgroundWorkRequestScheduler {
  fun createOneTimeRequest(
    requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams
  ): OneTimeWorkRequest

  /**
   * Adds constraints and a backoff to a one-time request; backoffDelay counts in backoffTimeUnit,
   * so 30 with TimeUnit.SECONDS means thirty seconds.
   */
  fun createOneTimeRequestWithConstraints(
    requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams,
    constraints: Constraints,
    backoffPolicy: BackoffPolicy,
    backoffDelay: Long,
    backoffTimeUnit: TimeUnit
  ): OneTimeWorkRequest

  fun createPeriodicRequest(
    requestParams: BackgroundWorkRequestParams.PeriodicRequestParams
  ): PeriodicWorkRequest
}
