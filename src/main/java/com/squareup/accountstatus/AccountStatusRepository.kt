package com.squareup.accountstatus

import com.squareup.server.account.status.PreferencesRequest

/** The account status, kept in step with the server. */
interface AccountStatusRepository {
  /** Sends [request] to the server when it changes a preference. */
  fun maybeUpdatePreferences(request: PreferencesRequest)
}
