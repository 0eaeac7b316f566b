/*
 * Exposes the latest account status as a StateFlow, which always holds a current value.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse
import kotlinx.coroutines.flow.StateFlow

/** The latest account status. */
interface AccountStatusResponseProvider {
  val settings: StateFlow<AccountStatusResponse>
}
