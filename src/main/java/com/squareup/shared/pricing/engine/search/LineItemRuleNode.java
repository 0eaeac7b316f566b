/*
 * Offers the pricing search the single best application of a line-item rule and counts the
 * applications committed, to keep to the rule's maximum. bestApplication first satisfies the match
 * set; when the rule has an apply set it then exhausts that set, passing it the match's
 * applications, and values the offer by the apply candidate's unit value. commitMatch adds each
 * committed count, which the next bestApplication checks.
 */
package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.search.Candidate;
import com.squareup.shared.cart.search.JunctionSet;
import com.squareup.shared.cart.search.Provider;
import com.squareup.shared.cart.util.MapUtils;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A rule that discounts itemizations: each application takes one satisfaction of the rule's match
 * set, and discounts it, or, where the rule names an apply set, one more set of units from the
 * apply set (buy these, get those).
 */
public final class LineItemRuleNode implements RuleNode {
  private final PricingRuleFacade rule;
  final JunctionSet matchSet;
  private final Set<ProductSetFacade.ProductSetLineItemType> matchTypes;
  private final JunctionSet applySet;
  private final Set<ProductSetFacade.ProductSetLineItemType> applyTypes;
  /**
   * Applications committed so far through commitMatch.
   */
  private long applications;

  LineItemRuleNode(PricingRuleFacade rule, JunctionSet matchSet,
      Set<ProductSetFacade.ProductSetLineItemType> matchTypes, JunctionSet applySet,
      Set<ProductSetFacade.ProductSetLineItemType> applyTypes) {
    this.rule = rule;
    this.matchSet = matchSet;
    this.matchTypes = matchTypes;
    this.applySet = applySet;
    this.applyTypes = applyTypes;
  }

  @Override public PricingRuleFacade getRule() {
    return rule;
  }

  @Override public ProspectiveRuleApplication bestApplication() {
    // A maximum of -1 or below means no limit; with a maximum of 2 and two applications committed,
    // no more are offered.
    if (rule.getMaxApplications() > -1 && applications >= rule.getMaxApplications()) {
      return null;
    }
    Map<ClientServerIds, BigDecimal> none = Collections.emptyMap();
    List<Candidate> matches = matchSet.satisfy(rule.getId(), rule.getDiscountId(), none, none,
        Provider.Mode.MAX, null, null, matchTypes, rule.getStackable());
    if (matches.isEmpty()) {
      return null;
    }
    // Takes the first candidate that satisfy returns.
    Candidate match = matches.get(0);
    // Without an apply set the matched units are also the discounted ones, so one candidate serves
    // both roles.
    Candidate apply = match;
    if (applySet != null) {
      List<Candidate> applies = applySet.exhaust(rule.getId(), rule.getDiscountId(), none,
          match.getApplications(), BigDecimal.ONE, Provider.Mode.MAX, null, null, applyTypes,
          rule.getStackable());
      if (applies.isEmpty()) {
        return null;
      }
      apply = applies.get(0);
    }
    // An application worth nothing per unit is never offered, so the search cannot commit it.
    if (apply.getUnitValue() == 0L) {
      return null;
    }
    // matched covers all units this application uses: the match's alone when it is also the apply
    // candidate, otherwise the match's and the apply candidate's applications added together with
    // MapUtils.add.
    Map<ClientServerIds, BigDecimal> matched = apply == match
        ? match.getApplications()
        : MapUtils.add(match.getApplications(), apply.getApplications());
    // Each offer is one application; the discounted quantities and their offsets come from the
    // apply candidate.
    return new ProspectiveRuleApplication(rule, apply.getUnitValue(), 1L, matched,
        apply.getApplications(), apply.getOffsets());
  }

  @Override public void commitMatch(ProspectiveRuleApplication application) {
    applications += application.getApplications();
  }
}
