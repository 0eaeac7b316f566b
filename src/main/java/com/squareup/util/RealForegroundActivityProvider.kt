/*
 * Listens to the application's activity lifecycle from construction on and keeps the resumed
 * activity in one state flow, which both the direct query and the running flag read. Before the
 * first resume, both report that nothing is in front.
 */
package com.squareup.util

import android.app.Activity
import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Follows the app's activities: the one in the foreground is the last resumed and not yet paused. */
@SingleIn(AppScope::class)
class RealForegroundActivityProvider @Inject constructor(application: Application) : ForegroundActivityProvider {
  private val foregroundActivity = MutableStateFlow<Activity?>(null).also { state ->
    application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
      override fun onActivityResumed(activity: Activity) {
        state.value = activity
      }

      override fun onActivityPaused(activity: Activity) {
        // Because of the identity check, a pause of any activity other than the one held leaves
        // the held one in place.
        if (state.value === activity) state.value = null
      }
    })
  }

  override fun foregroundActivity(): Activity? = foregroundActivity.value

  override val isRunning: StateFlow<Boolean> = foregroundActivity.mapStateFlow { it != null }
}
