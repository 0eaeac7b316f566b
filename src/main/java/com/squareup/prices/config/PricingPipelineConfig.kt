package com.squareup.prices.config

import com.squareup.shared.pricing.engine.config.PricingEngineConfig
import com.squareup.shared.tax.engine.config.TaxEngineConfig

/**
 * The pricing and tax engine configurations for the signed-in account, and their flags as CSV.
 */
interface PricingPipelineConfig {
  val pricingEngineConfig: PricingEngineConfig
  val taxEngineConfig: TaxEngineConfig
  val pricingEngineConfigAsCsv: String
  val taxEngineConfigAsCsv: String
}
