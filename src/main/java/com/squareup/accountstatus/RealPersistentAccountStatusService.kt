package com.squareup.accountstatus

import com.squareup.crash.Breadcrumb
import javax.inject.Inject

/**
 * The account status kept on the device. This build has no account status server: a sign-in is
 * noted for the crash reports, and no status is fetched.
 */
class RealPersistentAccountStatusService @Inject constructor() : PersistentAccountStatusService {
  override fun onLoggedIn() = Breadcrumb.drop("ACCOUNT - signed in")
}
