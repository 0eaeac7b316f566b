package com.squareup.shared.cart.models;

import com.squareup.shared.catalogFacade.models.DiscountFacade;

/**
 * The discount that a pricing rule applies to a cart.
 */
public final class DiscountDetail {
  private final String pricingRuleId;
  private final DiscountFacade discount;

  public DiscountDetail(String pricingRuleId, DiscountFacade discount) {
    this.pricingRuleId = pricingRuleId;
    this.discount = discount;
  }

  public String getPricingRuleId() {
    return pricingRuleId;
  }

  public DiscountFacade getDiscount() {
    return discount;
  }

  /** The id of the catalog discount that is applied. */
  public String getCatalogId() {
    return discount.getId();
  }
}
