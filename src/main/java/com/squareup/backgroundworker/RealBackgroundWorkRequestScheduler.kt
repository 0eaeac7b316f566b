/*
 * Each method starts a WorkManager builder from the params' worker class, tags the request with
 * the params' tag, attaches its input data and returns the built request without enqueuing it.
 * Only one-time requests get an initial delay. Only the constraints variant adds backoff criteria
 * and constraints; the others keep WorkManager's defaults.
 */
package com.squareup.backgroundworker

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Builds WorkManager requests from [BackgroundWorkRequestParams].
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealBackgroundWorkRequestScheduler @Inject constructor() : BackgroundWorkRequestScheduler {
  override fun createOneTimeRequest(
    requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams
  ): OneTimeWorkRequest {
    // initialDelayMs is always read as milliseconds, so a value of 5000 delays the first run by
    // five seconds.
    return OneTimeWorkRequest.Builder(requestParams.worker.java)
        .addTag(requestParams.tag)
        .setInitialDelay(requestParams.initialDelayMs, TimeUnit.MILLISECONDS)
        .setInputData(requestParams.data)
        .build()
  }

  override fun createOneTimeRequestWithConstraints(
    requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams,
    constraints: Constraints,
    backoffPolicy: BackoffPolicy,
    backoffDelay: Long,
    backoffTimeUnit: TimeUnit
  ): OneTimeWorkRequest {
    // The backoff delay takes its own backoffTimeUnit, while the initial delay stays fixed to
    // milliseconds.
    return OneTimeWorkRequest.Builder(requestParams.worker.java)
        .addTag(requestParams.tag)
        .setInitialDelay(requestParams.initialDelayMs, TimeUnit.MILLISECONDS)
        .setInputData(requestParams.data)
        .setBackoffCriteria(backoffPolicy, backoffDelay, backoffTimeUnit)
        .setConstraints(constraints)
        .build()
  }

  override fun createPeriodicRequest(
    requestParams: BackgroundWorkRequestParams.PeriodicRequestParams
  ): PeriodicWorkRequest {
    // Both intervals are in milliseconds: with minIntervalMs 3600000 and flexIntervalMs 600000,
    // the worker may run in the last ten minutes of each hour-long period.
    return PeriodicWorkRequest.Builder(
            requestParams.worker.java,
            requestParams.minIntervalMs, TimeUnit.MILLISECONDS,
            requestParams.flexIntervalMs, TimeUnit.MILLISECONDS
    )
        .addTag(requestParams.tag)
        .setInputData(requestParams.data)
        .build()
  }

}
