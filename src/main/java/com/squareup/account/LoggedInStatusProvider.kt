package com.squareup.account

import io.reactivex.Observable

/** Tells whether an account is signed in, now and on each change. */
interface LoggedInStatusProvider {
  fun loggedInStatus(): Observable<LoggedInStatus>

  sealed class LoggedInStatus {
    object LoggedIn : LoggedInStatus()

    object LoggedOut : LoggedInStatus()
  }
}
