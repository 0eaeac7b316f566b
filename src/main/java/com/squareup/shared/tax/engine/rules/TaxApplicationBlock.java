/*
 * Holds one application of taxes: a non-negative offset, a positive quantity, and the tax IDs and
 * tax details that apply to it. The constructor checks only the two numbers; both sets are stored
 * as given, without copying or null checks, and the getters return those same instances.
 */
package com.squareup.shared.tax.engine.rules;

import com.squareup.shared.cart.models.TaxDetail;

import java.math.BigDecimal;
import java.util.Set;

/**
 * Block to apply taxes for the cart.
 */
public class TaxApplicationBlock {
  private final BigDecimal offset;
  private final BigDecimal quantity;
  private final Set<String> taxIds;
  private final Set<TaxDetail> taxDetails;

  public TaxApplicationBlock(BigDecimal offset, BigDecimal quantity, Set<String> taxIds,
      Set<TaxDetail> taxDetails) {
    // compareTo ignores scale, so 0.00 is a valid offset, just like 0.
    if (offset == null || offset.compareTo(BigDecimal.ZERO) < 0) {
      throw new IllegalArgumentException("Offset must be non-negative");
    }
    this.offset = offset;
    // Zero is rejected as well as negatives, so 0.000 fails while 0.001 passes.
    if (quantity == null || quantity.compareTo(BigDecimal.ZERO) <= 0) {
      throw new IllegalArgumentException("Quantity must be positive");
    }
    this.quantity = quantity;
    this.taxIds = taxIds;
    this.taxDetails = taxDetails;
  }

  public BigDecimal getOffset() {
    return offset;
  }

  public BigDecimal getQuantity() {
    return quantity;
  }

  public Set<String> getTaxIds() {
    return taxIds;
  }

  public Set<TaxDetail> getTaxDetails() {
    return taxDetails;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ApplicationBlock{");
    sb.append("offset=");
    sb.append(offset);
    sb.append(", quantity=");
    sb.append(quantity);
    sb.append(", ");
    // Every tax ID and detail is followed by ", ", so the output ends with ", }".
    for (String taxId : taxIds) {
      sb.append("Tax ");
      sb.append(taxId);
      sb.append(", ");
    }
    for (TaxDetail taxDetail : taxDetails) {
      sb.append(taxDetail);
      sb.append(", ");
    }
    sb.append("}");
    return sb.toString();
  }
}
