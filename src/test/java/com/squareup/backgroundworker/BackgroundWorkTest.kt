/*
 * Schedules background work through the real request scheduler and work manager wrapper, on top of
 * a test WorkManager that runs everything on the calling thread. Requests built by the scheduler
 * are checked for tags, delays, input, backoff and constraints. Unique scheduling, cancellation
 * and a run through the delegating worker factory are then checked. A second test shows that
 * scheduling fails when no WorkManager has been started. startWorkManager must run before any
 * scheduling, and the delegate is cleared after each test.
 */
package com.squareup.backgroundworker

import android.app.Application
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkInfo.State
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.SerialExecutorImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.workDataOf
import com.squareup.backgroundworker.BackgroundWorkRequestParams.OneTimeWorkRequestParams
import com.squareup.backgroundworker.BackgroundWorkRequestParams.PeriodicRequestParams
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundWorkTest {
  private val context: Application = RuntimeEnvironment.getApplication()
  private val scheduler = RealBackgroundWorkRequestScheduler()
  private val manager = RealBackgroundWorkManager(WorkManagerProvider(context))
  private val ran = mutableListOf<String>()

  @After fun stopWorkManager() = WorkManagerImpl.setDelegate(null)

  @Test fun schedulesUniqueWorkAndCancelsItThroughWorkManager() {
    startWorkManager(factory("first"), factory("second"))
    // Times are in milliseconds: 60_000 becomes initialDelay 60_000, and a 30-second backoff
    // becomes 30_000 ms.
    val oneTime = scheduler.createOneTimeRequestWithConstraints(
      OneTimeWorkRequestParams(Job::class, "sync", 60_000, workDataOf("store" to "42")),
      Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
      BackoffPolicy.LINEAR, 30, SECONDS
    )
    with(oneTime.workSpec) {
      // Each request is tagged with the worker class name and its tag string.
      assertEquals(setOf(Job::class.java.name, "sync"), oneTime.tags)
      assertEquals(60_000L, initialDelay)
      assertEquals("42", input.getString("store"))
      assertEquals(BackoffPolicy.LINEAR, backoffPolicy)
      assertEquals(30_000L, backoffDelayDuration)
      assertEquals(NetworkType.CONNECTED, constraints.requiredNetworkType)
    }
    val hourly = PeriodicRequestParams(Job::class, "hourly", 3_600_000, 900_000)
    val periodic = scheduler.createPeriodicRequest(hourly)
    assertEquals(3_600_000L, periodic.workSpec.intervalDuration)
    assertEquals(900_000L, periodic.workSpec.flexDuration)

    val keep = ExistingWorkPolicy.KEEP
    val replace = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
    // KEEP leaves the first one-time request under the name sync, so the second is dropped and
    // only oneTime's id is listed.
    manager.scheduleUniqueWork("sync", oneTime, keep, replace)
    manager.scheduleUniqueWork("sync", scheduler.createOneTimeRequest(OneTimeWorkRequestParams(Job::class, "sync")), keep, replace)
    assertEquals(listOf(oneTime.id), manager.getAllWorkInfosForTag("sync").map { it.id })
    manager.scheduleUniqueWork("hourly", periodic, keep, replace)
    val newPeriodic = scheduler.createPeriodicRequest(hourly)
    // For periodic work CANCEL_AND_REENQUEUE applies, so only the newer request is listed under
    // hourly.
    manager.scheduleUniqueWork("hourly", newPeriodic, keep, replace)
    assertEquals(listOf(newPeriodic.id), manager.getAllWorkInfosForTag("hourly").map { it.id })

    manager.cancel(oneTime.id)
    assertEquals(State.CANCELLED, manager.getWorkInfo(oneTime.id).state)
    manager.cancelAllForTag("hourly")
    assertEquals(State.CANCELLED, manager.getWorkInfo(newPeriodic.id).state)

    val now = scheduler.createOneTimeRequest(OneTimeWorkRequestParams(Job::class, "now"))
    manager.schedule(now)
    // With direct executors, the work has already run by the time schedule returns. Only the
    // worker from the first factory ran.
    assertEquals(State.SUCCEEDED, manager.getWorkInfo(now.id).state)
    assertEquals(listOf("first"), ran)
  }

  @Test fun withoutWorkManagerNothingIsScheduled() {
    val request = scheduler.createOneTimeRequest(OneTimeWorkRequestParams(Job::class, "sync"))
    // With no WorkManager delegate set, scheduling throws IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { manager.schedule(request) }
  }

  private fun startWorkManager(vararg factories: WorkerFactory) {
    // Runs each task on the calling thread, so enqueued work finishes synchronously.
    val direct = Executor(Runnable::run)
    val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct)
      .setWorkerFactory(DelegatingBackgroundWorkerFactory { factories.toSet() })
      .build()
    val tasks = object : TaskExecutor {
      override fun getMainThreadExecutor() = direct

      override fun getSerialTaskExecutor() = SerialExecutorImpl(direct)
    }
    WorkManagerImpl.setDelegate(TestWorkManagerImpl(context, configuration, tasks))
  }

  private fun factory(name: String) = object : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
      Job(appContext, workerParameters) { ran += name }
  }

  class Job(context: Context, params: WorkerParameters, private val run: () -> Unit = {}) : Worker(context, params) {
    // Calls the callback, then reports success.
    override fun doWork(): Result = Result.success().also { run() }
  }
}
