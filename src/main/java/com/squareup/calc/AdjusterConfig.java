package com.squareup.calc;

/**
 * How the adjuster calculates an order.
 */
public interface AdjusterConfig {
  /** Whether the card surcharge is calculated on the total after taxes. */
  boolean getEnableCalculateCardSurchargeAfterTaxes();
}
