package com.squareup.shared.catalogFacade.models;

import com.squareup.shared.cart.models.MonetaryAmount;

/**
 * A discount: a percentage off, or an amount off.
 */
public interface DiscountFacade {
  String getId();

  String getPercentage();

  MonetaryAmount getAmount();
}
