package com.squareup.shared.pricing.engine.rules;

/**
 * A discount that the pricing engine applies to the whole cart.
 */
public final class ApplicationWholeBlock {
}
