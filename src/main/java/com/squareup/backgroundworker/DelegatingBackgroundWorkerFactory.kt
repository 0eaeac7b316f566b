package com.squareup.backgroundworker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Lazy
import javax.inject.Inject

/**
 * Delegates worker creation to the provided set of [WorkerFactory]s, returning the first
 * worker that one of them creates.
 */
@SingleIn(AppScope::class)
internal class DelegatingBackgroundWorkerFactory @Inject constructor(
  private val workerFactorySet: Lazy<Set<@JvmSuppressWildcards WorkerFactory>>
) : WorkerFactory() {
  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // Factories are tried in set iteration order and the first non-null worker wins. If two
    // factories accept the same class name, that order decides which one runs. The set is only
    // resolved on the first call.
    for (workerFactory in workerFactorySet.get()) {
      val worker = workerFactory.createWorker(
          appContext, workerClassName, workerParameters)
      if (worker != null) {
        return worker
      }
    }
    // None of the factories could create this worker.
    return null
  }
}
