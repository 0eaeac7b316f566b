package com.squareup.prices.config

import com.squareup.calc.AdjusterConfig

/**
 * The adjuster configuration for the signed-in account, and its enabled flags as CSV.
 */
interface AdjusterConfigProvider {
  fun adjusterConfig(): AdjusterConfig
  fun csvAdjusterConfigEnabledFeatures(): String
}
