/*
 * Provides the sign-out workers for the activity scope, handing off availability and sign-out to
 * injected collaborators and building one worker itself. That worker wraps a single suspending
 * session-list request in a one-shot flow, so each run emits once: a count of distinct tokens, or
 * null.
 */
package com.squareup.signout

import com.squareup.authenticator.services.loggedin.internal.InternalSessionService
import com.squareup.dagger.ActivityScope
import com.squareup.protos.multipass.service.ListActiveSessionsRequest
import com.squareup.protos.multipass.service.ListActiveSessionsResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.rootauthenticator.LogoutReason
import com.squareup.workflow1.Worker
import com.squareup.workflow1.asWorker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class RealSignOutWorkers @Inject constructor(
  private val availabilityWorker: SignOutAvailabilityWorker,
  private val sessionService: InternalSessionService,
  private val signOutWorker: SignOutWorker.Factory,
) : SignOutWorkers {
  override fun availabilityWorker(): SignOutAvailabilityWorker = availabilityWorker

  /**
   * Counts the active sessions by distinct session token, or emits null when the request
   * is not accepted.
   */
  override fun fetchActiveSessionCountWorker(): Worker<Int?> {
    // The suspend block runs only when the flow is collected, so no request goes out until the
    // worker runs.
    val flow: Flow<Int?> = suspend {
      val response = sessionService
        .listActiveSessions(ListActiveSessionsRequest.Builder().build())
        .awaitReceivedResponse()
      // Tokens a, a and b group into two keys, giving 2. An empty list gives 0, which differs from
      // the null for a response that was not accepted.
      if (response is ReceivedResponse.Okay.Accepted<*>) {
        (response.response as ListActiveSessionsResponse)
          .sessions
          .groupBy { it.loggable_session_token }
          .size
      } else {
        null
      }
    }.asFlow()
    return flow.asWorker()
  }

  /**
   * Each call builds a new worker from the factory with the given reason and flag.
   */
  override fun signOutWorker(
    reason: LogoutReason,
    terminateAllSessions: Boolean,
  ): SignOutWorker = signOutWorker.create(reason, terminateAllSessions)
}
