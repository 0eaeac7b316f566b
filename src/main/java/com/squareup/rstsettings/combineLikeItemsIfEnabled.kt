package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.AccountStatusSettings

/**
 * True when enabled and the preferences combine like items on printed receipts.
 */
internal val combineLikeItemsIfEnabled: suspend (Boolean, AccountStatusResponse) -> Boolean = { enabled, response ->
    enabled && (AccountStatusSettings.getPreferences(response).printed_receipt_combine_like_items ?: false)
}
