/*
 * Turns each account status into the behavior after adding an item via the settings object and
 * emits it downstream, one value per status, in upstream order.
 */
package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BehaviorAfterAddingItemCollector(private val downstream: FlowCollector<RestaurantsSettings.BehaviorAfterAddingItem>, private val settings: RealRestaurantsSettings) : FlowCollector<AccountStatusResponse> {

    override suspend fun emit(value: AccountStatusResponse) {
        downstream.emit(settings.getBehaviorAfterAddingItem(value))
    }
}
