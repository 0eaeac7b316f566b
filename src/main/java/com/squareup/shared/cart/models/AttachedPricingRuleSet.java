package com.squareup.shared.cart.models;

/**
 * The pricing rules attached to a cart; a cart gets a new, empty set by default.
 */
public final class AttachedPricingRuleSet {
  private AttachedPricingRuleSet() {
  }

  public static AttachedPricingRuleSet create() {
    return new AttachedPricingRuleSet();
  }
}
