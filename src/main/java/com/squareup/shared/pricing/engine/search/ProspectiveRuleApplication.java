package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Comparator;
import java.util.Map;

/**
 * An application of a rule that the search may commit: it takes the matched quantity of each
 * itemization, discounts the applied quantity starting at the offsets, and is worth its unit value
 * for each of its applications.
 */
public final class ProspectiveRuleApplication {
  /** Orders by rule id, so that of two equal applications the rule with the lower id wins. */
  public static final Comparator<ProspectiveRuleApplication> TIEBREAKERS =
      Comparator.comparing((ProspectiveRuleApplication a) -> a.getRule().getId()).reversed();

  public static final Comparator<ProspectiveRuleApplication> TOTAL_VALUE =
      Comparator.comparingLong(ProspectiveRuleApplication::getTotalValue).thenComparing(TIEBREAKERS);

  private final PricingRuleFacade rule;
  private final long unitValue;
  private final long applications;
  private final Map<ClientServerIds, BigDecimal> matched;
  private final Map<ClientServerIds, BigDecimal> applied;
  private final Map<ClientServerIds, BigDecimal> offsets;

  ProspectiveRuleApplication(PricingRuleFacade rule, long unitValue, long applications,
      Map<ClientServerIds, BigDecimal> matched, Map<ClientServerIds, BigDecimal> applied,
      Map<ClientServerIds, BigDecimal> offsets) {
    this.rule = rule;
    this.unitValue = unitValue;
    this.applications = applications;
    this.matched = matched;
    this.applied = applied;
    this.offsets = offsets;
  }

  public PricingRuleFacade getRule() {
    return rule;
  }

  public long getUnitValue() {
    return unitValue;
  }

  public long getTotalValue() {
    return unitValue * applications;
  }

  public long getApplications() {
    return applications;
  }

  public Map<ClientServerIds, BigDecimal> getMatched() {
    return matched;
  }

  public Map<ClientServerIds, BigDecimal> getApplied() {
    return applied;
  }

  public Map<ClientServerIds, BigDecimal> getOffsets() {
    return offsets;
  }

  /**
   * What other loses if this application is committed first: its value, in proportion to the
   * quantity of its matched itemizations that this one takes too.
   */
  public BigDecimal getCost(ProspectiveRuleApplication other) {
    BigDecimal otherQuantity = BigDecimal.ZERO;
    BigDecimal shared = BigDecimal.ZERO;
    for (Map.Entry<ClientServerIds, BigDecimal> entry : other.matched.entrySet()) {
      otherQuantity = otherQuantity.add(entry.getValue());
      BigDecimal mine = matched.get(entry.getKey());
      if (mine != null) {
        shared = shared.add(mine.min(entry.getValue()));
      }
    }
    if (otherQuantity.signum() <= 0) {
      return BigDecimal.ZERO;
    }
    return shared.multiply(BigDecimal.valueOf(other.getTotalValue()))
        .divide(otherQuantity, MathContext.DECIMAL64);
  }
}
