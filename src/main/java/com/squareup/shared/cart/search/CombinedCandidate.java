/*
 * Builds and stands for one bundle candidate of a product set. Builder.pullFromGroup takes
 * quantities from each group of child candidates in order, joining a child only while its
 * applications stay within the caps gathered so far, and build wraps the taken children. The
 * result is offered as one unit that can't be split, worth the sum of its children, with
 * applications, offsets and caps merged from them. Each pullFromGroup call changes the builder's
 * state and the source candidates, so a builder makes one combination.
 */
package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.util.MapUtils;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One satisfaction of a product set: the candidates of its children, taken together and whole.
 */
public final class CombinedCandidate implements Candidate {
  private final String cogsID;
  private final List<Candidate> children;
  /**
   * Starts at one and becomes zero once the candidate is taken; it holds no other value.
   */
  private BigDecimal quantity = BigDecimal.ONE;

  CombinedCandidate(String cogsID, List<Candidate> children) {
    this.cogsID = cogsID;
    this.children = children;
  }

  @Override public BigDecimal getQuantity() {
    return quantity;
  }

  /** The value of all children, each at its quantity. */
  @Override public long getUnitValue() {
    // E.g. children of 2 units at 300 and 1 unit at 500 give 1100; longValue drops any fraction of
    // the sum.
    BigDecimal value = BigDecimal.ZERO;
    for (Candidate child : children) {
      value = value.add(child.getQuantity().multiply(BigDecimal.valueOf(child.getUnitValue())));
    }
    return value.longValue();
  }

  @Override public boolean isFractional() {
    return false;
  }

  @Override public boolean isPreMatched() {
    // One pre-matched child is enough to sort the whole bundle first in Candidate.order.
    for (Candidate child : children) {
      if (child.isPreMatched()) return true;
    }
    return false;
  }

  @Override public String getTiebreakers() {
    return cogsID;
  }

  @Override public Map<ClientServerIds, BigDecimal> getApplications() {
    Map<ClientServerIds, BigDecimal> applications = new HashMap<>();
    for (Candidate child : children) {
      applications = MapUtils.add(applications, child.getApplications());
    }
    return applications;
  }

  @Override public Map<ClientServerIds, BigDecimal> getOffsets() {
    Map<ClientServerIds, BigDecimal> offsets = new HashMap<>();
    for (Candidate child : children) {
      // When two children share an itemization, putAll keeps the later child's offset.
      offsets.putAll(child.getOffsets());
    }
    return offsets;
  }

  @Override public Map<ClientServerIds, BigDecimal> getCaps() {
    Map<ClientServerIds, BigDecimal> caps = new HashMap<>();
    for (Candidate child : children) {
      for (Map.Entry<ClientServerIds, BigDecimal> cap : child.getCaps().entrySet()) {
        // When children cap the same itemization, the larger cap is kept.
        caps.merge(cap.getKey(), cap.getValue(), BigDecimal::max);
      }
    }
    return caps;
  }

  @Override public boolean canSplit() {
    return false;
  }

  @Override public Candidate take(BigDecimal desiredQuantity) {
    // Only a whole unit can be taken; this candidate drops to zero and the returned copy starts at
    // one and shares the same children list.
    if (desiredQuantity.compareTo(BigDecimal.ONE) != 0) {
      throw new IllegalStateException("A combined candidate can only be taken whole");
    }
    quantity = BigDecimal.ZERO;
    return new CombinedCandidate(cogsID, children);
  }

  public static final class Builder {
    private final String cogsID;
    private final List<Candidate> children = new ArrayList<>();
    private final Map<ClientServerIds, BigDecimal> caps = new HashMap<>();
    private Map<ClientServerIds, BigDecimal> applications = new HashMap<>();

    public Builder(String cogsID) {
      this.cogsID = cogsID;
    }

    /** Joins the candidate taken desiredQuantity times, unless that goes past a cap. */
    private boolean join(Candidate candidate, BigDecimal desiredQuantity) {
      // Every application is checked before anything is taken, so a refused candidate is left
      // unchanged; e.g. cap 3 with 2 used passes a splittable application of 5 taken at 1 (total
      // 3) but fails it at 2 (total 4).
      for (Map.Entry<ClientServerIds, BigDecimal> application
          : candidate.getApplications().entrySet()) {
        BigDecimal cap = caps.get(application.getKey());
        BigDecimal used = applications.getOrDefault(application.getKey(), BigDecimal.ZERO);
        BigDecimal taken = candidate.canSplit()
            ? application.getValue().min(desiredQuantity) : application.getValue();
        if (cap != null && used.add(taken).compareTo(cap) > 0) {
          return false;
        }
      }
      // take lowers the source candidate's own quantity, and caps merge with max as in getCaps.
      Candidate taken = candidate.take(desiredQuantity);
      children.add(taken);
      applications = MapUtils.add(applications, taken.getApplications());
      for (Map.Entry<ClientServerIds, BigDecimal> cap : taken.getCaps().entrySet()) {
        caps.merge(cap.getKey(), cap.getValue(), BigDecimal::max);
      }
      return true;
    }

    /**
     * Takes up to desired from the group's candidates in order (whole units of candidates that
     * can't be split in fractions), and returns the quantity that the group could not supply.
     */
    public BigDecimal pullFromGroup(List<Candidate> group, BigDecimal desired) {
      BigDecimal remaining = desired;
      for (Candidate candidate : group) {
        // Stops once desired is met, leaving later candidates untouched.
        if (remaining.compareTo(BigDecimal.ZERO) == 0) {
          break;
        }
        BigDecimal quantity = remaining.min(candidate.getQuantity());
        // Whole-unit candidates are rounded down; e.g. 2.5 still wanted from a whole candidate of
        // 4 takes 2, and 0.5 is left.
        if (!candidate.isFractional()) {
          quantity = quantity.setScale(0, RoundingMode.DOWN);
        }
        // A zero quantity or a cap refusal leaves remaining as it was and moves on to the next
        // candidate.
        if (quantity.compareTo(BigDecimal.ZERO) != 0 && join(candidate, quantity)) {
          remaining = remaining.subtract(quantity);
        }
      }
      // Zero means the group supplied all of desired.
      return remaining;
    }

    public CombinedCandidate build() {
      return new CombinedCandidate(cogsID, children);
    }
  }
}
