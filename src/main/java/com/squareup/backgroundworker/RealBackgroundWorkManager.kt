/*
 * Forwards each scheduling, query and cancellation call to the WorkManager exposed by
 * WorkManagerProvider, reading workManagerInstance again on every call instead of caching it. If
 * that instance is null, each method throws IllegalArgumentException before doing anything. The
 * two query methods block the calling thread on WorkManager's futures. The scheduling and
 * cancelling methods return without waiting for WorkManager to finish.
 */
package com.squareup.backgroundworker

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.UUID
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealBackgroundWorkManager @Inject constructor(
  private val workManagerProvider: WorkManagerProvider
) : BackgroundWorkManager {

  override fun schedule(request: WorkRequest) {
    workManagerProvider.workManagerInstance
        ?.enqueue(request)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }

  override fun scheduleUniqueWork(
    identifier: String,
    request: WorkRequest,
    workPolicy: ExistingWorkPolicy,
    periodicWorkPolicy: ExistingPeriodicWorkPolicy
  ) {
    val workManager = workManagerProvider.workManagerInstance
        ?: throw IllegalArgumentException("Expected WorkManager to be available")

    // Each call uses only one of the two policies: a OneTimeWorkRequest takes workPolicy and a
    // PeriodicWorkRequest takes periodicWorkPolicy, so a periodic request named "sync" never reads
    // workPolicy.
    when (request) {
      is OneTimeWorkRequest -> {
        workManager.enqueueUniqueWork(
            identifier,
            workPolicy,
            request
        )
      }
      is PeriodicWorkRequest -> {
        workManager.enqueueUniquePeriodicWork(
            identifier,
            periodicWorkPolicy,
            request
        )
      }
      else -> {
        // Any other WorkRequest subclass has no matching unique-work API, so it is rejected.
        throw IllegalArgumentException(
            "Cannot enqueue generic WorkRequest"
        )
      }
    }
  }

  @Throws(InterruptedException::class, ExecutionException::class)
  override fun getWorkInfo(requestId: UUID): WorkInfo {
    val workInfoFuture = workManagerProvider.workManagerInstance
        ?.getWorkInfoById(requestId)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
    // get() blocks until WorkManager answers; an interruption or a failed lookup surfaces as one
    // of the declared exceptions.
    return workInfoFuture.get()
  }

  @Throws(InterruptedException::class, ExecutionException::class)
  override fun getAllWorkInfosForTag(tag: String): Set<WorkInfo> {
    val workInfoFuture = workManagerProvider.workManagerInstance
        ?.getWorkInfosByTag(tag)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
    // The list from WorkManager is copied into a set, which drops any entries that are equal to
    // one another.
    return workInfoFuture.get().toSet()
  }

  override fun cancel(requestId: UUID): Boolean {
    val cancellationResult = workManagerProvider.workManagerInstance
        ?.cancelWorkById(requestId)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
    // Reads isCancelled on the operation's result future immediately, without waiting for the
    // operation to complete.
    return cancellationResult.result.isCancelled
  }

  override fun dangerCancelAll() {
    // Cancels all work held by this WorkManager, not only the work scheduled through this class.
    workManagerProvider.workManagerInstance
        ?.cancelAllWork()
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }

  override fun cancelAllForTag(tag: String) {
    workManagerProvider.workManagerInstance
        ?.cancelAllWorkByTag(tag)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }

  override fun createPrimaryWorkConfiguration(
    uniqueWorkName: String,
    workPolicy: ExistingWorkPolicy,
    primaryWorkConfiguration: OneTimeWorkRequest
  ): WorkContinuation {
    // Nothing is enqueued here; the caller chains further requests onto the returned continuation
    // and calls enqueue() on it.
    return workManagerProvider.workManagerInstance
        ?.beginUniqueWork(uniqueWorkName, workPolicy, primaryWorkConfiguration)
        ?: throw IllegalArgumentException("Expected WorkManager to be available")
  }
}
