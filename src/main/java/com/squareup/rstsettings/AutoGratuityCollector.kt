/*
 * Turns each account status into the auto gratuity flag via the settings object and emits it
 * downstream; an exception from the getter ends the collection.
 */
package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AutoGratuityCollector(private val downstream: FlowCollector<Boolean>, private val settings: RealRestaurantsSettings) : FlowCollector<AccountStatusResponse> {

    override suspend fun emit(value: AccountStatusResponse) {
        downstream.emit(settings.getUseAutoGratuity(value))
    }
}
