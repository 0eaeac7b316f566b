package com.squareup.authenticator.services.loggedin.internal

import com.squareup.protos.multipass.service.ListActiveSessionsRequest
import com.squareup.protos.multipass.service.ListActiveSessionsResponse
import com.squareup.receiving.ServerCall

/** The sign-in service's calls for a signed-in user. */
interface InternalSessionService {
  fun listActiveSessions(request: ListActiveSessionsRequest): ServerCall<ListActiveSessionsResponse>
}
