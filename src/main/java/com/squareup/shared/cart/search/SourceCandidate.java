/*
 * Stands for a quantity of one itemization that can be split, with value per unit, offset, cap and
 * pre-match flag fixed at construction. Only quantity changes: take moves part of it into a new
 * candidate that keeps every other field, and the original keeps what is left.
 */
package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

/**
 * A quantity of one itemization, which can be split.
 */
final class SourceCandidate implements Candidate {
  private final SourceCandidateDetails details;
  private BigDecimal quantity;
  private final BigDecimal offset;
  private final BigDecimal cap;
  private final long unitValue;
  private final boolean preMatched;

  SourceCandidate(SourceCandidateDetails details, BigDecimal quantity, BigDecimal offset,
      BigDecimal cap, Long unitValue, boolean preMatched) {
    this.details = details;
    this.quantity = quantity;
    this.offset = offset;
    this.cap = cap;
    this.unitValue = unitValue;
    this.preMatched = preMatched;
  }

  @Override public BigDecimal getQuantity() {
    return quantity;
  }

  @Override public long getUnitValue() {
    return unitValue;
  }

  @Override public boolean isFractional() {
    // Looks at the itemization's own quantity, not this candidate's; e.g. 1.50 strips to 1.5 with
    // scale 1 and is fractional, while 2.00 strips to 2 with scale 0 and is not.
    return details.getQuantity().stripTrailingZeros().scale() > 0;
  }

  @Override public boolean isPreMatched() {
    return preMatched;
  }

  @Override public String getTiebreakers() {
    return details.getTiebreakers();
  }

  @Override public Map<ClientServerIds, BigDecimal> getApplications() {
    // Applications, offsets and caps are keyed by the itemization's ids, so combined candidates
    // merge them per itemization.
    return Collections.singletonMap(details.getClientServerIds(), quantity);
  }

  @Override public Map<ClientServerIds, BigDecimal> getOffsets() {
    return Collections.singletonMap(details.getClientServerIds(), offset);
  }

  @Override public Map<ClientServerIds, BigDecimal> getCaps() {
    return Collections.singletonMap(details.getClientServerIds(), cap);
  }

  @Override public boolean canSplit() {
    return true;
  }

  @Override public Candidate take(BigDecimal desiredQuantity) {
    // Taking more than is left throws; taking all of it leaves this candidate at zero.
    if (desiredQuantity.compareTo(quantity) > 0) {
      throw new IllegalStateException(
          this + ": desired quantity " + desiredQuantity + " is more than is available.");
    }
    quantity = quantity.subtract(desiredQuantity);
    return new SourceCandidate(details, desiredQuantity, offset, cap, unitValue, preMatched);
  }
}
