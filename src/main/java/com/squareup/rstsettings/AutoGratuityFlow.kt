/*
 * Pairs an account status flow with its collector, so whoever collects it receives one auto
 * gratuity flag per status.
 */
package com.squareup.rstsettings

import com.squareup.server.account.status.AccountStatusResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each account status to whether auto gratuity is used.
 */
internal class AutoGratuityFlow(private val upstream: Flow<AccountStatusResponse>, private val settings: RealRestaurantsSettings) : Flow<Boolean> {

    /**
     * Each call collects upstream again, so every subscriber triggers its own lookups.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AutoGratuityCollector(collector, settings))
    }
}
