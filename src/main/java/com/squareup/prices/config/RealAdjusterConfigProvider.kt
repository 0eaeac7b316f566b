/*
 * Turns the current card-surcharge-after-taxes feature flag into an adjuster config for the
 * calculator, and into a comma-separated list of the enabled flag names.
 */
package com.squareup.prices.config

import com.squareup.calc.AdjusterConfig
import com.squareup.calc.ServerAdjusterConfig
import com.squareup.dagger.LoggedInScope
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ENABLE_CALCULATE_CARD_SURCHARGE_AFTER_TAXES
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the AdjusterConfigProvider within LoggedInScope.
 */
@ContributesBinding(LoggedInScope::class)
class RealAdjusterConfigProvider @Inject constructor(
    private val features: Features
) : AdjusterConfigProvider {

    override fun adjusterConfig(): AdjusterConfig {
        return ServerAdjusterConfig.Builder()
            .setEnableCalculateCardSurchargeAfterTaxes(
                features.latest(ENABLE_CALCULATE_CARD_SURCHARGE_AFTER_TAXES).value
            ).build()
    }

    /**
     * With one flag in the list, the result is either empty or that flag's string form; adding
     * flags to the list extends the output, joined by commas.
     */
    override fun csvAdjusterConfigEnabledFeatures(): String {
        return listOf(
            ENABLE_CALCULATE_CARD_SURCHARGE_AFTER_TAXES
        )
            .filter { features.latest(it).value }
            .joinToString(separator = ",")
    }
}
