package com.squareup.prices.legacycart

/** Prices the legacy cart. */
interface LegacyRxPricingEngineApi
