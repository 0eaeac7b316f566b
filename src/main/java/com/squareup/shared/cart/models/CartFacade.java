/*
 * Declares the read-only view that pricing code takes of a cart: its lines, exclusions, attached
 * rules, origin and time zone, whatever the cart's storage.
 */
package com.squareup.shared.cart.models;

import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * A cart as the pricing engine reads it.
 */
public interface CartFacade {
  List<ItemizationFacade> getItemizations();

  List<SurchargeFacade> getSurcharges();

  BuyerInfoFacade getBuyerInfo();

  Set<String> getBlocklistedDiscountIds();

  Set<String> getBlocklistedTaxIds();

  AttachedPricingRuleSet getAttachedPricingRuleSet();

  String getCartSource();

  TimeZone getTimeZone();
}
