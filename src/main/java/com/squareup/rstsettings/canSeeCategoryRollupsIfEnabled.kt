package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusSettings

/**
 * True when enabled and the preferences allow seeing category rollups.
 */
internal val canSeeCategoryRollupsIfEnabled: suspend (Boolean, AccountStatusResponse) -> Boolean = { enabled, response ->
    enabled && (AccountStatusSettings.getPreferences(response).can_see_category_rollups ?: false)
}
