package com.squareup

import javax.inject.Inject

/** Chooses the server URLs that the API calls go to. */
class ApiUrlSelector {
  /** Follows the URL setting while an account is signed in. */
  class LoggedInUrlMonitor @Inject constructor()
}
