package com.squareup.accountstatus

/** The account status service whose results are kept on the device. */
interface PersistentAccountStatusService {
  /** Told when an account has signed in. */
  fun onLoggedIn()
}
