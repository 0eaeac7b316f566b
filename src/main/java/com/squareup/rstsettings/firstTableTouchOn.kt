/*
 * Decides whether first table touch is on: the gating flag must be true and the account preference
 * must equal FIRST_TABLE_TOUCH_ON.
 */
package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.server.account.status.Preferences
import com.squareup.settings.server.AccountStatusSettings

internal suspend fun firstTableTouchOn(
  flagEnabled: Boolean,
  response: AccountStatusResponse
): Boolean {
  if (!flagEnabled) return false
  val preferences = with(AccountStatusSettings) { response.preferences }
  // An unset preference falls back to Preferences.DEFAULT_FIRST_TABLE_TOUCH.
  return (preferences.first_table_touch ?: Preferences.DEFAULT_FIRST_TABLE_TOUCH) ==
    Preferences.FirstTableTouch.FIRST_TABLE_TOUCH_ON
}
