package com.squareup.shared.pricing.engine;

/**
 * What the pricing engine found for an order.
 */
public final class PricingEngineResult {
}
