package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.PricingRuleFacade;
import java.math.BigDecimal;
import java.util.Map;

/**
 * A pricing rule applied to a cart: the quantity of each itemization that it discounts, and where
 * in the itemization's quantity that starts.
 */
public interface RuleApplication {
  PricingRuleFacade getRule();

  Map<ClientServerIds, BigDecimal> getOffsets();

  Map<ClientServerIds, BigDecimal> getApplied();
}
