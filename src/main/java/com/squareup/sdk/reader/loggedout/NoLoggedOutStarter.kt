package com.squareup.sdk.reader.loggedout

import android.app.Activity
import com.squareup.loggedout.LoggedOutStarter
import javax.inject.Inject

/** The Reader SDK shows no logged-out screens: the app that embeds it has its own. */
class NoLoggedOutStarter @Inject constructor() : LoggedOutStarter {
  override fun startLoggedOutActivity(activity: Activity) = Unit

  /** A module that the app component lists; no job of this build needs its bindings. */
  @dagger.Module class Module
}
