package com.squareup.shared.pricing.engine.search;

import com.squareup.shared.catalogFacade.models.PricingRuleFacade;

/**
 * A pricing rule in the search: it offers its best application on what is left of the cart, and
 * is told which application was committed.
 */
public interface RuleNode {
  PricingRuleFacade getRule();

  ProspectiveRuleApplication bestApplication();

  void commitMatch(ProspectiveRuleApplication application);
}
