package com.squareup.shared.pricing.engine.rules;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.models.DiscountDetail;

import java.util.Set;

/**
 * A discount that the pricing engine applies to the whole cart, but for the itemizations that it
 * excludes.
 */
public final class ApplicationWholeBlock {
  private final DiscountDetail discountDetail;
  private final Set<ClientServerIds> exclusions;

  public ApplicationWholeBlock(DiscountDetail discountDetail, Set<ClientServerIds> exclusions) {
    this.discountDetail = discountDetail;
    this.exclusions = exclusions;
  }

  public DiscountDetail getDiscountDetail() {
    return discountDetail;
  }

  public Set<ClientServerIds> getExclusions() {
    return exclusions;
  }
}
