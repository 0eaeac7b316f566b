/*
 * Holds one committed application of a pricing rule: for each itemization, the quantity discounted
 * and the offset in its quantity where that starts. The Builder gathers these per itemization and
 * build wraps its two maps in unmodifiable views, so callers cannot change them through the
 * getters.
 */
package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RuleApplicationImpl implements RuleApplication {
  private final PricingRuleFacade rule;
  private final Map<ClientServerIds, BigDecimal> offsets;
  private final Map<ClientServerIds, BigDecimal> applied;

  private RuleApplicationImpl(PricingRuleFacade rule, Map<ClientServerIds, BigDecimal> offsets,
      Map<ClientServerIds, BigDecimal> applied) {
    this.rule = rule;
    this.offsets = Collections.unmodifiableMap(offsets);
    this.applied = Collections.unmodifiableMap(applied);
  }

  @Override public PricingRuleFacade getRule() {
    return rule;
  }

  @Override public Map<ClientServerIds, BigDecimal> getOffsets() {
    return offsets;
  }

  @Override public Map<ClientServerIds, BigDecimal> getApplied() {
    return applied;
  }

  public static final class Builder {
    private PricingRuleFacade rule;
    private final Map<ClientServerIds, BigDecimal> offsets = new HashMap<>();
    private final Map<ClientServerIds, BigDecimal> applied = new HashMap<>();

    public Builder setRule(PricingRuleFacade rule) {
      this.rule = rule;
      return this;
    }

    /**
     * Offset and quantity are stored under the same id, so a second call for an itemization
     * replaces both rather than adding to them.
     */
    public Builder addApplication(ClientServerIds id, BigDecimal offset, BigDecimal quantity) {
      offsets.put(id, offset);
      applied.put(id, quantity);
      return this;
    }

    public RuleApplicationImpl build() {
      // The rule is the only required part; a builder with no applications still builds, with
      // empty maps.
      if (rule == null) {
        throw new IllegalStateException("A rule application needs its rule");
      }
      return new RuleApplicationImpl(rule, offsets, applied);
    }
  }
}
