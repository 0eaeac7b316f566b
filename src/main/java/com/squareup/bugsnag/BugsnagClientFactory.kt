package com.squareup.bugsnag

import android.app.Application
import com.bugsnag.android.Client
import com.bugsnag.android.Configuration

/** Makes the Bugsnag clients that the app's crash reports go through. */
object BugsnagClientFactory {
  /** The app has no Bugsnag project of its own: its reports go to [BugsnagServer]. */
  private const val API_KEY = "00000000000000000000000000000000"

  /**
   * A client that reports only what it is handed: the app's own exception handler reports its
   * crashes.
   */
  @JvmStatic
  fun createBugsnagClient(application: Application): Client =
    Client(
      application,
      Configuration(API_KEY).apply {
        delivery = BugsnagServer
        autoDetectErrors = false
        autoTrackSessions = false
      }
    )
}
