/*
 * Offers the search one whole-purchase discount while the rule has applications left and its match
 * set can be satisfied. The offer is worth the discount on the subtotal of every itemization the
 * rule may discount and whose quantity is above zero, and it claims the whole of those quantities
 * from offset zero. The sources map is the one the builder shares and is read again on each call,
 * so quantities are those of that moment. commitMatch counts committed applications toward the
 * rule's maximum.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.search.JunctionSet;
import com.squareup.shared.cart.search.Provider;
import com.squareup.shared.cart.search.Source;
import com.squareup.shared.cart.search.SourceCandidateDetails;
import com.squareup.shared.catalogFacade.models.DiscountFacade;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * A rule that discounts the whole purchase once its match set is satisfied: its discount on the
 * subtotal of the itemizations it may discount.
 */
public final class WholePurchaseRuleNode implements RuleNode {
  private final PricingRuleFacade rule;
  private final DiscountFacade discount;
  private final JunctionSet matchSet;
  private final Map<ClientServerIds, Source> sources;
  private long applications;

  WholePurchaseRuleNode(PricingRuleFacade rule, DiscountFacade discount, JunctionSet matchSet,
      Map<ClientServerIds, Source> sources) {
    this.rule = rule;
    this.discount = discount;
    this.matchSet = matchSet;
    this.sources = sources;
  }

  @Override public PricingRuleFacade getRule() {
    return rule;
  }

  @Override public ProspectiveRuleApplication bestApplication() {
    // As for line-item rules, a maximum of -1 or below means no limit.
    if (rule.getMaxApplications() > -1 && applications >= rule.getMaxApplications()) {
      return null;
    }
    Map<ClientServerIds, BigDecimal> none = Collections.emptyMap();
    // Only whether the match set can be satisfied matters here: the candidates are thrown away,
    // and every line-item type is allowed.
    if (matchSet.satisfy(rule.getId(), rule.getDiscountId(), none, none, Provider.Mode.MIN, null,
        null, EnumSet.allOf(ProductSetFacade.ProductSetLineItemType.class), rule.getStackable())
        .isEmpty()) {
      return null;
    }
    long subtotal = 0;
    Map<ClientServerIds, BigDecimal> quantities = new HashMap<>();
    Map<ClientServerIds, BigDecimal> offsets = new HashMap<>();
    for (Map.Entry<ClientServerIds, Source> entry : sources.entrySet()) {
      SourceCandidateDetails details = entry.getValue().getSourceCandidateDetails();
      // Itemizations the rule may not discount, or with zero or negative quantity, add nothing to
      // the subtotal and are left out of the application.
      if (!entry.getValue().getIsEligible(rule.getId())
          || details.getQuantity().signum() <= 0) {
        continue;
      }
      // Each line is rounded down to whole units before it is added: a quantity of 1.5 at a unit
      // price of 333 gives 499.5, which adds 499.
      subtotal += details.getQuantity()
          .multiply(BigDecimal.valueOf(details.getUnitPrice().getAmount()))
          .setScale(0, RoundingMode.DOWN)
          .longValue();
      quantities.put(entry.getKey(), details.getQuantity());
      offsets.put(entry.getKey(), BigDecimal.ZERO);
    }
    // A percentage is taken of the subtotal, and a fixed amount is capped at it.
    long value = SearchBuilder.discountValue(discount, subtotal);
    if (value == 0L) {
      return null;
    }
    // The same quantities map is both matched and applied, since the rule uses exactly the
    // quantity it discounts.
    return new ProspectiveRuleApplication(rule, value, 1L, quantities, quantities, offsets);
  }

  @Override public void commitMatch(ProspectiveRuleApplication application) {
    applications += application.getApplications();
  }
}
