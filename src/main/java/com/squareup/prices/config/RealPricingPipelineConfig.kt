/*
 * Reads feature flags on every property access to build new pricing-engine and tax-engine configs,
 * along with comma-separated summaries of what is on. Nothing is cached, so each get reflects the
 * flags at that moment. The CSV strings are built apart from the configs. The pricing summary
 * names two flags the builder does not set. The tax summary uses fixed labels rather than flag
 * names.
 */
package com.squareup.prices.config

import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.settings.server.Features.Feature.ENABLE_DISCOUNT_ENGINE_BYPASS
import com.squareup.settings.server.Features.Feature.ENABLE_PRICING_ENGINE_ADVANCED_CATEGORIES
import com.squareup.settings.server.Features.Feature.ENABLE_PRICING_ENGINE_EARLY_EXIT
import com.squareup.settings.server.Features.Feature.ENABLE_PRICING_RULE_STACKING
import com.squareup.settings.server.Features.Feature.ENABLE_RECURRENCE_RULE_REFACTOR
import com.squareup.settings.server.Features.Feature.ENABLE_RULE_VALIDITY_REFACTOR
import com.squareup.settings.server.Features.Feature.NONTAXABLE_ITEMS
import com.squareup.settings.server.Features.Feature.SALES_TAX_ENABLE_TAX_ENGINE_KOTLIN
import com.squareup.shared.pricing.engine.config.PricingEngineConfig
import com.squareup.shared.tax.engine.config.TaxEngineConfig
import javax.inject.Inject

class RealPricingPipelineConfig @Inject constructor(
    private val features: Features
) : PricingPipelineConfig {

    override val pricingEngineConfig: PricingEngineConfig
        get() {
            return PricingEngineConfig.newBuilder()
                .setEnablePricingRuleStacking(features.isEnabled(ENABLE_PRICING_RULE_STACKING))
                .setEnableAdvancedCategories(features.isEnabled(ENABLE_PRICING_ENGINE_ADVANCED_CATEGORIES))
                .setEnableRecurrenceRuleRefactor(features.isEnabled(ENABLE_RECURRENCE_RULE_REFACTOR))
                .setEnableRuleValidityRefactor(features.isEnabled(ENABLE_RULE_VALIDITY_REFACTOR))
                .build()
        }

    override val taxEngineConfig: TaxEngineConfig
        get() {
            return TaxEngineConfig.newBuilder()
                .skipNontaxableItems(enabled(NONTAXABLE_ITEMS))
                .build()
        }

    /**
     * Keeps the enabled flags in the order listed here. For example, with only stacking and
     * discount-engine bypass on, the result is those two flags' string forms joined by one comma.
     * Early-exit and bypass are reported even though pricingEngineConfig does not set them.
     */
    override val pricingEngineConfigAsCsv: String
        get() {
            return listOf(
                ENABLE_PRICING_RULE_STACKING,
                ENABLE_PRICING_ENGINE_ADVANCED_CATEGORIES,
                ENABLE_RECURRENCE_RULE_REFACTOR,
                ENABLE_RULE_VALIDITY_REFACTOR,
                ENABLE_PRICING_ENGINE_EARLY_EXIT,
                ENABLE_DISCOUNT_ENGINE_BYPASS
            )
                .filter { features.latest(it).value }
                .joinToString(separator = ",")
        }

    override val taxEngineConfigAsCsv: String
        get() {
            // The junction-set label always comes first, and listOfNotNull drops the null
            // branches. With both flags off, the result is only that label. With both flags on, it
            // holds three labels in this order.
            return listOfNotNull(
                "enable_junction_set_optimization",
                if (enabled(NONTAXABLE_ITEMS)) "nontaxable_items" else null,
                if (enabled(SALES_TAX_ENABLE_TAX_ENGINE_KOTLIN)) "enable_native_tax_engine" else null
            ).joinToString(separator = ",")
        }

    /**
     * Shorthand the tax members use to read the latest value of a flag.
     */
    private fun enabled(feature: Feature): Boolean {
        return features.latest(feature).value
    }
}
