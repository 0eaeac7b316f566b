/*
 * Merges the candidates of all children of a product set that any one product satisfies into one
 * list, sorts it by Candidate.order and passes it to populateGroup, returning a single group.
 * Satisfy populates with rangeMin and exhaust with rangeMax. Unlike a conjunctive set, every child
 * is asked under the same productFilter, and the filter populateGroup returns is dropped.
 */
package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A product set of any of its products: the candidates of all children form one group.
 */
public final class DisjunctiveSet extends JunctionSet {
  public DisjunctiveSet(String cogsID, BigDecimal rangeMin, BigDecimal rangeMax) {
    // The size given to JunctionSet is fixed at 1 and the deleted-tokens flag at false; only the
    // id and range vary.
    super(cogsID, rangeMin, rangeMax, 1, false);
  }

  @Override public List<List<Candidate>> getSatisfyGroups(String booleanID, String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter, Mode satisfactionMode, Long minUnitPrice,
      Long maxUnitPrice, Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    List<Candidate> candidates = new ArrayList<>();
    for (Provider child : children) {
      // Lists are appended in child order, and the sort that follows decides the group's order;
      // child order only breaks ties between equal keys, since List.sort is stable.
      candidates.addAll(child.satisfy(booleanID, tierID, productSubset, productFilter,
          satisfactionMode, minUnitPrice, maxUnitPrice, productTypes, stackable));
    }
    return Collections.singletonList(group(candidates, productFilter, satisfactionMode, rangeMin));
  }

  @Override public List<List<Candidate>> getExhaustGroups(String booleanID, String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter, Mode satisfactionMode, Long minUnitPrice,
      Long maxUnitPrice, Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    List<Candidate> candidates = new ArrayList<>();
    for (Provider child : children) {
      // Every child is asked to exhaust up to rangeMax, not a share of it.
      candidates.addAll(child.exhaust(booleanID, tierID, productSubset, productFilter, rangeMax,
          satisfactionMode, minUnitPrice, maxUnitPrice, productTypes, stackable));
    }
    return Collections.singletonList(group(candidates, productFilter, satisfactionMode, rangeMax));
  }

  private List<Candidate> group(List<Candidate> candidates,
      Map<ClientServerIds, BigDecimal> productFilter, Mode satisfactionMode, BigDecimal amount) {
    // Sorts the caller's list in place; both callers pass a list built just for this call.
    candidates.sort(Candidate.order(satisfactionMode));
    List<Candidate> group = new ArrayList<>();
    populateGroup(group, candidates, productFilter, amount);
    return group;
  }
}
