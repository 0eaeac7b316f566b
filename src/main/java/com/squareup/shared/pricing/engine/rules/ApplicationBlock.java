package com.squareup.shared.pricing.engine.rules;

/**
 * The discounts that the pricing engine applies to a run of one itemization's quantity.
 */
public final class ApplicationBlock {
}
