package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusSettings

/**
 * True when enabled and the preferences use close of day reports.
 */
internal val useCloseOfDayReportsIfEnabled: suspend (Boolean, AccountStatusResponse) -> Boolean = { enabled, response ->
    enabled && (AccountStatusSettings.getPreferences(response).use_close_of_day_reports ?: false)
}
