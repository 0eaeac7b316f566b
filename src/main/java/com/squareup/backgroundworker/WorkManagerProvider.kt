package com.squareup.backgroundworker

import android.app.Application
import androidx.work.WorkManager
import javax.inject.Inject

/** The app's [WorkManager], once it is started. */
class WorkManagerProvider @Inject constructor(
  private val application: Application
) {
  /** Null while WorkManager is neither started nor configured by the app. */
  val workManagerInstance: WorkManager?
    get() = try {
      WorkManager.getInstance(application)
    } catch (e: IllegalStateException) {
      null
    }
}
