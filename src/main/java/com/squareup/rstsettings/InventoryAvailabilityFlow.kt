/*
 * Exposes an account status flow as a flow of inventory availability flags, one per status,
 * converted by the matching collector.
 */
package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each account status to whether inventory availability can be used.
 */
internal class InventoryAvailabilityFlow(private val upstream: Flow<AccountStatusResponse>, private val settings: RealRestaurantsSettings) : Flow<Boolean> {

    /**
     * Nothing is computed until this runs, and each call subscribes to upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(InventoryAvailabilityCollector(collector, settings))
    }
}
