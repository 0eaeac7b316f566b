/*
 * Turns each account status into whether inventory availability can be used, via the settings
 * object, and emits that flag downstream in upstream order.
 */
package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal class InventoryAvailabilityCollector(private val downstream: FlowCollector<Boolean>, private val settings: RealRestaurantsSettings) : FlowCollector<AccountStatusResponse> {

    override suspend fun emit(value: AccountStatusResponse) {
        downstream.emit(settings.getCanUseInventoryAvailability(value))
    }
}
