package com.squareup.shared.cart.models;

/**
 * How a tax is calculated on a cart.
 */
public final class TaxDetail {

  private TaxDetail() {
  }

  public enum TaxCalculationPhase {
    TAX_SUBTOTAL_PHASE
  }

  public enum TaxInclusionType {
    ADDITIVE
  }
}
