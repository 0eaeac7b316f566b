/*
 * Collects one candidate group per child for a product set that needs every child, in child order.
 * Satisfy groups are populated with rangeMin and exhaust groups with rangeMax. The filter that
 * populateGroup returns for one child is passed to the next child's provider, so each child's
 * group depends on those before it and the order of children matters.
 */
package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A product set of all its products: each child forms its own group, from what the groups of the
 * children before it left unclaimed.
 */
public final class ConjunctiveSet extends JunctionSet {
  public ConjunctiveSet(String cogsID, BigDecimal rangeMin, BigDecimal rangeMax, int size,
      boolean isProductAllTokensDeleted) {
    super(cogsID, rangeMin, rangeMax, size, isProductAllTokensDeleted);
  }

  @Override public List<List<Candidate>> getSatisfyGroups(String booleanID, String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter, Mode satisfactionMode, Long minUnitPrice,
      Long maxUnitPrice, Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    List<List<Candidate>> groups = new ArrayList<>();
    Map<ClientServerIds, BigDecimal> filter = productFilter;
    for (Provider child : children) {
      List<Candidate> candidates = new ArrayList<>(child.satisfy(booleanID, tierID, productSubset,
          filter, satisfactionMode, minUnitPrice, maxUnitPrice, productTypes, stackable));
      // Sorting first means populateGroup gets candidates pre-matched first, then by value in the
      // chosen mode, then by tiebreakers.
      candidates.sort(Candidate.order(satisfactionMode));
      List<Candidate> group = new ArrayList<>();
      // Reassigning filter hands the next child what populateGroup returned; productFilter itself
      // is only read.
      filter = populateGroup(group, candidates, filter, rangeMin);
      groups.add(group);
    }
    return groups;
  }

  @Override public List<List<Candidate>> getExhaustGroups(String booleanID, String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter, Mode satisfactionMode, Long minUnitPrice,
      Long maxUnitPrice, Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    List<List<Candidate>> groups = new ArrayList<>();
    Map<ClientServerIds, BigDecimal> filter = productFilter;
    for (Provider child : children) {
      // Each child is asked to exhaust up to rangeMax, under the filter left by the children
      // before it.
      List<Candidate> candidates = new ArrayList<>(child.exhaust(booleanID, tierID, productSubset,
          filter, rangeMax, satisfactionMode, minUnitPrice, maxUnitPrice, productTypes,
          stackable));
      candidates.sort(Candidate.order(satisfactionMode));
      List<Candidate> group = new ArrayList<>();
      // The same filter threading as in getSatisfyGroups, but populated with rangeMax.
      filter = populateGroup(group, candidates, filter, rangeMax);
      groups.add(group);
    }
    return groups;
  }
}
