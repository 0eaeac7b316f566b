/*
 * Supplies the sign-out flow's workers. signOutWorker takes the logout reason and whether all of
 * the user's sessions end.
 */
package com.squareup.signout

import com.squareup.rootauthenticator.LogoutReason
import com.squareup.workflow1.Worker

/** The workers that the sign-out flow runs. */
interface SignOutWorkers {
  fun availabilityWorker(): SignOutAvailabilityWorker

  fun fetchActiveSessionCountWorker(): Worker<Int?>

  fun signOutWorker(reason: LogoutReason, terminateAllSessions: Boolean): SignOutWorker
}
