package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.DiscountDetail;

import java.math.BigDecimal;
import java.util.List;

/**
 * The discounts that the pricing engine applies to a run of one itemization's quantity: [quantity]
 * units from [offset] on.
 */
public final class ApplicationBlock {
  private final BigDecimal offset;
  private final BigDecimal quantity;
  private final List<DiscountDetail> discountDetails;

  public ApplicationBlock(BigDecimal offset, BigDecimal quantity, List<DiscountDetail> discountDetails) {
    this.offset = offset;
    this.quantity = quantity;
    this.discountDetails = discountDetails;
  }

  public BigDecimal getOffset() {
    return offset;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public List<DiscountDetail> getDiscountDetails() {
    return discountDetails;
  }
}
