package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusSettings

/**
 * True when enabled and the preferences use shift reports.
 */
internal val useShiftReportsIfEnabled: suspend (Boolean, AccountStatusResponse) -> Boolean = { enabled, response ->
    enabled && (AccountStatusSettings.getPreferences(response).use_shift_reports ?: false)
}
