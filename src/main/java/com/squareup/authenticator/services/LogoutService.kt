package com.squareup.authenticator.services

import com.squareup.util.Secret

/** Ends sessions on the sign-in service. */
interface LogoutService {
  /** Ends the session of [sessionToken], or every session of its user when [terminateAllSessions]. */
  suspend fun logout(sessionToken: Secret<String>, terminateAllSessions: Boolean)
}
