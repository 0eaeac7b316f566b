/*
 * Defines the inner node of a search tree of Provider objects, whose leaves offer Candidate
 * quantities of cart items. A node can answer only when it has at least minChildNumber children
 * and its product tokens are not all deleted. Subclasses supply the child groups through
 * getSatisfyGroups or getExhaustGroups. satisfy and exhaust then merge one pull from every group
 * into a CombinedCandidate per round. Quantities claimed in earlier rounds are added to the filter
 * for the next round, so each round sees only what is still left, and the rounds stop when the
 * groups can no longer meet the range limits.
 */
package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.cart.util.MapUtils;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Links to children and parents are kept in both directions through addChild, so a tree must be
 * built with addChild rather than by adding to children directly.
 */
public abstract class JunctionSet implements Provider {

  /**
   * Public and mutable, and getChildren hands out this same list, so outside changes affect the
   * child count check in satisfy and exhaust.
   */
  public final List<Provider> children = new ArrayList<>();
  protected final List<Provider> parents = new ArrayList<>();
  private final String cogsID;
  protected final BigDecimal rangeMin;
  protected final BigDecimal rangeMax;
  /**
   * Compared with the live number of children on every satisfy and exhaust call, so children added
   * after construction can turn a node from empty-returning into active.
   */
  private final int minChildNumber;
  private final boolean isProductAllTokensDeleted;

  JunctionSet(
      String cogsID,
      BigDecimal rangeMin,
      BigDecimal rangeMax,
      int minSubset,
      boolean isProductAllTokensDeleted
  ) {
    // A zero or negative minimum is rejected at construction with an unchecked exception.
    if (minSubset <= 0) {
      throw new RuntimeException("min child number has to be greater than zero");
    }
    this.cogsID = cogsID;
    this.rangeMin = rangeMin;
    this.rangeMax = rangeMax;
    this.minChildNumber = minSubset;
    this.isProductAllTokensDeleted = isProductAllTokensDeleted;
  }

  /**
   * Also registers this node as the child's parent, so the parent lists stay in step with the
   * children lists.
   */
  public void addChild(Provider child) {
    children.add(child);
    child.addParent(this);
  }

  @Override
  public void addParent(Provider parent) {
    parents.add(parent);
  }

  /**
   * Greedy fill of group from candidateGroup in list order, starting from a copy of required so
   * the caller's map is left unchanged. It returns the running supply per id. Example: required
   * {A:1}, cap for A is 3, candidates wanting A:1 and A:2. The first raises supply to 2 and is
   * taken; the second would reach 4, which exceeds 3, so it is skipped unless it can be split.
   */
  protected Map<ClientServerIds, BigDecimal> populateGroup(
      List<Candidate> group,
      List<Candidate> candidateGroup,
      Map<ClientServerIds, BigDecimal> required,
      BigDecimal desiredAmount
  ) {
    BigDecimal runningQuantity = BigDecimal.ZERO;
    Map<ClientServerIds, BigDecimal> supply = new HashMap<>(required);
    for (Candidate candidate : candidateGroup) {
      Map<ClientServerIds, BigDecimal> candidateConsumption = candidate.getApplications();
      Map<ClientServerIds, BigDecimal> candidateCaps = candidate.getCaps();

      // Skip a candidate that would exceed one of its caps,
      // unless it can be split.
      boolean failCaps = false;
      for (Map.Entry<ClientServerIds, BigDecimal> consumption : candidateConsumption.entrySet()) {
        // Ids missing from supply count as zero, so the first use of an id is checked against its
        // cap from nothing.
        BigDecimal supplyForId = supply.getOrDefault(consumption.getKey(), BigDecimal.ZERO);
        ClientServerIds key = consumption.getKey();
        BigDecimal cap = candidateCaps.get(key);
        BigDecimal consumptionForId = consumption.getValue();
        // Only ids that have a cap are limited, and reaching the cap exactly is allowed; only
        // going over it fails.
        if (cap != null && supplyForId.add(consumptionForId).compareTo(cap) > 0) {
          // A splittable candidate over its cap is still added in full here; any trimming is left
          // to later handling of that candidate.
          if (!candidate.canSplit()) {
            failCaps = true;
            break;
          }
        }
      }
      if (failCaps) {
        continue;
      }

      // Add this candidate to the group
      for (Map.Entry<ClientServerIds, BigDecimal> consumption : candidateConsumption.entrySet()) {
        // Adds the candidate's consumption to the running supply, so later candidates are checked
        // against everything already taken.
        supply.merge(consumption.getKey(), consumption.getValue(), BigDecimal::add);
      }
      group.add(candidate);
      runningQuantity = runningQuantity.add(candidate.getQuantity());

      // Do we have enough items in the supply to move on to the next group?
      if (desiredAmount != null
          && runningQuantity.compareTo(desiredAmount) >= 0) {
        break;
      }
    }
    return supply;
  }

  /**
   * Subclass hook that returns the child groups for one satisfy round; productFilter here already
   * includes the quantities claimed in earlier rounds.
   */
  public abstract List<List<Candidate>> getSatisfyGroups(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable);

  /**
   * Counterpart of getSatisfyGroups for exhaust; receives the same supply-adjusted filter each
   * round.
   */
  public abstract List<List<Candidate>> getExhaustGroups(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable);

  /**
   * Finds as many CombinedCandidates as possible, each of which pulls rangeMin from every group
   * returned for that round, and stops at the first round where some group falls short.
   */
  @Override
  public List<Candidate> satisfy(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    // Too few children, or a product whose tokens are all deleted, means nothing can match.
    if (children.size() < minChildNumber || isProductAllTokensDeleted) {
      return Collections.emptyList();
    }

    // A missing or zero minimum is satisfied by an empty candidate
    if (rangeMin == null || rangeMin.compareTo(BigDecimal.ZERO) == 0) {
      // Returns a single empty CombinedCandidate, which counts as a match without using any items.
      return Collections.singletonList(new CombinedCandidate(this.cogsID, Collections.emptyList()));
    }

    // Compute groups until a group can no longer supply
    // the minimum required quantity
    Map<ClientServerIds, BigDecimal> supply = new HashMap<>();
    List<Candidate> candidates = new ArrayList<>();
    while (true) {
      // Collect candidate groups based on the current supply
      Map<ClientServerIds, BigDecimal> newSupply = MapUtils.add(productFilter, supply);
      List<List<Candidate>> candidateGroups =
          getSatisfyGroups(
              booleanID,
              tierID,
              productSubset,
              newSupply,
              satisfactionMode,
              minUnitPrice,
              maxUnitPrice,
              productTypes,
              stackable);

      CombinedCandidate.Builder resultCandidate =
          new CombinedCandidate.Builder(this.cogsID);
      for (List<Candidate> candidateGroup : candidateGroups) {
        // A positive result from pullFromGroup ends the search and returns only the candidates
        // completed in earlier rounds; the partly filled builder of this round is discarded.
        BigDecimal quantity = resultCandidate.pullFromGroup(candidateGroup, rangeMin);
        if (quantity.compareTo(BigDecimal.ZERO) > 0) {
          return candidates;
        }
      }

      // Build and repack
      CombinedCandidate filledGroup = resultCandidate.build();
      // Only a round in which every group supplied rangeMin reaches this point, and its
      // applications are added to supply before the next round asks for groups again.
      candidates.add(filledGroup);
      supply = MapUtils.add(supply, filledGroup.getApplications());
    }
  }

  /**
   * Repeatedly pulls an equal quantity from every group, capped by rangeMax, and stops when
   * capacity drops below rangeMin or when desiredQuantity rounds have been completed.
   */
  @Override
  public List<Candidate> exhaust(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      BigDecimal desiredQuantity,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    // Returns a new mutable list here, while satisfy returns an immutable empty list in the same
    // case.
    if (children.size() < minChildNumber || isProductAllTokensDeleted) {
      return new ArrayList<>();
    }

    // Gather groups until we have sufficient quantity
    Map<ClientServerIds, BigDecimal> supply = new HashMap<>();
    List<Candidate> candidates = new ArrayList<>();
    BigDecimal appliedQuantity = BigDecimal.ZERO;
    while (true) {
      // Compute groups for the boolean tree
      Map<ClientServerIds, BigDecimal> newSupply = MapUtils.add(productFilter, supply);
      List<List<Candidate>> candidateGroups =
          getExhaustGroups(
              booleanID,
              tierID,
              productSubset,
              newSupply,
              satisfactionMode,
              minUnitPrice,
              maxUnitPrice,
              productTypes,
              stackable);

      // Find the smallest quantity available across all groups
      BigDecimal fillCapacity = null;
      for (List<Candidate> group : candidateGroups) {
        BigDecimal capacity = BigDecimal.ZERO;
        for (Candidate candidate : group) {
          capacity = capacity.add(candidate.getQuantity());
        }
        if (fillCapacity == null) {
          fillCapacity = capacity;
        } else {
          fillCapacity = fillCapacity.min(capacity);
        }
      }
      // The quantity pulled from each group is limited by the maximum range
      BigDecimal pullQuantity = fillCapacity;
      if (rangeMax != null && fillCapacity != null) {
        pullQuantity = fillCapacity.min(rangeMax);
      }

      // If there is not enough remaining quantity to match
      // the minimum of this discount, we are done.
      if (fillCapacity == null
          || fillCapacity.compareTo(BigDecimal.ZERO) <= 0
          || (rangeMin != null && fillCapacity.compareTo(rangeMin) < 0)) {
        return candidates;
      }

      // Build a CombinedCandidate pulling from groups
      CombinedCandidate.Builder resultCandidate =
          new CombinedCandidate.Builder(this.cogsID);
      // Every group is asked for the same pullQuantity, so one combined candidate takes an equal
      // amount from each child group.
      for (List<Candidate> group : candidateGroups) {
        resultCandidate.pullFromGroup(group, pullQuantity);
      }

      // Build the result from the CombinedCandidate and repack everything.
      CombinedCandidate combinedCandidate = resultCandidate.build();
      // The claimed applications are added to supply, so the next getExhaustGroups call sees fewer
      // remaining items.
      supply = MapUtils.add(supply, combinedCandidate.getApplications());
      candidates.add(combinedCandidate);
      // Counts completed combined candidates, one per round, not item quantity. Example:
      // desiredQuantity 2 stops after the second round, and a null desiredQuantity keeps going
      // until capacity runs out.
      appliedQuantity = appliedQuantity.add(BigDecimal.ONE);

      // If we have filled the order, we are done
      if (desiredQuantity != null && desiredQuantity.compareTo(appliedQuantity) <= 0) {
        break;
      }

    }
    return candidates;
  }

  @Override
  public List<Provider> getChildren() {
    // Returns the live children list, not a copy.
    return this.children;
  }

  @Override
  public List<Provider> getParents() {
    return this.parents;
  }

  /**
   * Empties only this node's own parent list; the parents still list this node as a child.
   */
  @Override
  public void clearParents() {
    this.parents.clear();
  }
}
