/*
 * Enables true holds only when both the gating flag and the account's hold preference are true.
 */
package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusSettings

internal suspend fun trueHoldsEnabled(
  flagEnabled: Boolean,
  response: AccountStatusResponse
): Boolean {
  if (!flagEnabled) return false
  val preferences = with(AccountStatusSettings) { response.preferences }
  // A missing preference counts as disabled.
  return preferences.printing_coursing_true_hold_enabled ?: false
}
