package com.squareup.sdk.reader.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ActivityLifecycleCallbacksAdapter
import javax.inject.Inject

/**
 * Hands the SDK's activity starts to the [ResultFragment] of the activity that the caller's context
 * wraps, adding the fragment when the activity has none. A start waits for its fragment's creation;
 * it is cancelled when its activity is destroyed first.
 */
@SingleIn(AppScope::class)
class ResultFragmentManager @Inject constructor(application: Application) {
  /** The fragments added and not created yet, by their activity. */
  private val uncreated = HashMap<Activity, ResultFragment>()

  init {
    application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
      override fun onActivityDestroyed(activity: Activity) {
        uncreated.remove(activity)?.cancelPendingCommand()
      }
    })
  }

  fun resultFragmentCreated(fragment: ResultFragment) {
    uncreated.values.remove(fragment)
  }

  internal fun requestStartActivity(context: Context?, command: ActivityStartCommand) {
    val activity = when (val found = findActivity(context)) {
      is ActivityStartCancelReason -> return command.onExecutionCanceled(found)
      else -> found as Activity
    }
    if (activity.isDestroyed) return command.onExecutionCanceled(ActivityStartCancelReason.START_ON_DESTROYED_ACTIVITY)
    val fragment = when (val added = uncreated[activity] ?: activity.fragmentManager.findFragmentByTag(TAG)) {
      null -> ResultFragment().also {
        uncreated[activity] = it
        activity.fragmentManager.beginTransaction().add(it, TAG).commitAllowingStateLoss()
      }
      is ResultFragment -> added
      else -> return command.onExecutionCanceled(ActivityStartCancelReason.UNEXPECTED_RESULT_FRAGMENT)
    }
    fragment.requestStartActivity(command)
  }

  /** The activity that [context] wraps, or why there is none. */
  private fun findActivity(context: Context?): Any {
    val seen = HashSet<Context>()
    var current = context ?: return ActivityStartCancelReason.CONTEXT_NULL
    while (current !is Activity) {
      if (current !is ContextWrapper) return ActivityStartCancelReason.CONTEXT_NOT_WRAPPING_ACTIVITY
      if (!seen.add(current)) return ActivityStartCancelReason.CONTEXT_LOOP
      current = current.baseContext ?: return ActivityStartCancelReason.CONTEXT_NULL
    }
    return current
  }

  private companion object {
    const val TAG = "com.squareup.sdk.reader.core.ResultFragment"
  }
}
