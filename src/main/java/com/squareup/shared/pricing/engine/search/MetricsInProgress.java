package com.squareup.shared.pricing.engine.search;

/**
 * What a search has done so far: the rules it applied and the discount they give.
 */
public final class MetricsInProgress {
  private int rulesApplied;
  private long discountValue;

  public void recordRuleApplied() {
    rulesApplied++;
  }

  public void recordDiscountImproved(long value) {
    discountValue += value;
  }

  @Override public String toString() {
    return "MetricsInProgress{rulesApplied=" + rulesApplied + ", discountValue=" + discountValue
        + "}";
  }
}
