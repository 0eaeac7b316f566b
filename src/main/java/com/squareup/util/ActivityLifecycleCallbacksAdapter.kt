/*
 * Gives each of these seven lifecycle callbacks an empty body. A subclass then overrides only the
 * callbacks it needs and inherits no-ops for the rest.
 */
package com.squareup.util

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

/** Callbacks that do nothing, for overriding the few that matter. */
open class ActivityLifecycleCallbacksAdapter : ActivityLifecycleCallbacks {
  /**
   * savedInstanceState is null when the activity starts fresh rather than being recreated.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

  override fun onActivityStarted(activity: Activity) = Unit

  override fun onActivityResumed(activity: Activity) = Unit

  override fun onActivityPaused(activity: Activity) = Unit

  override fun onActivityStopped(activity: Activity) = Unit

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

  override fun onActivityDestroyed(activity: Activity) = Unit
}
