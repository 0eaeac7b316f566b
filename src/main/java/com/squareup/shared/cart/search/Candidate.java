package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Map;

/**
 * A quantity that a provider offers to a rule: what it takes of each itemization (applications),
 * where in the itemization it starts (offsets), how much of it the rule may take in all (caps),
 * and its discount value per unit.
 */
public interface Candidate {
  BigDecimal getQuantity();

  long getUnitValue();

  boolean isFractional();

  boolean isPreMatched();

  String getTiebreakers();

  Map<ClientServerIds, BigDecimal> getApplications();

  Map<ClientServerIds, BigDecimal> getOffsets();

  Map<ClientServerIds, BigDecimal> getCaps();

  boolean canSplit();

  /** Takes desiredQuantity out of this candidate, and returns a candidate of that quantity. */
  Candidate take(BigDecimal desiredQuantity);

  /**
   * The order in which candidates are offered: those set aside first, then by unit value (highest
   * first in MAX mode, lowest first in MIN mode), then by their tiebreakers.
   */
  static Comparator<Candidate> order(Provider.Mode mode) {
    Comparator<Candidate> byValue = Comparator.comparingLong(Candidate::getUnitValue);
    return Comparator.comparing(Candidate::isPreMatched).reversed()
        .thenComparing(mode == Provider.Mode.MAX ? byValue.reversed() : byValue)
        .thenComparing(Candidate::getTiebreakers);
  }
}
