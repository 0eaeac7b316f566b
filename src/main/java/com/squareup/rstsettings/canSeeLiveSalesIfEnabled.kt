package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusSettings

/**
 * True when enabled and the preferences allow seeing live sales.
 */
internal val canSeeLiveSalesIfEnabled: suspend (Boolean, AccountStatusResponse) -> Boolean = { enabled, response ->
    enabled && (AccountStatusSettings.getPreferences(response).can_see_live_sales ?: false)
}
