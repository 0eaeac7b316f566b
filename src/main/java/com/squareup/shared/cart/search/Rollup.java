/*
 * Gathers, for one product, the candidates of its child providers, passing every argument to each
 * child unchanged, and returns them as one list sorted by Candidate.order. Children are linked
 * both ways: addChild records this node as the child's parent. clearParents empties only this
 * node's parent list and leaves the children's lists as they are.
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
 * A product (an item, a variation or a category): it offers the candidates of all its
 * itemizations.
 */
public final class Rollup implements Provider {
  private final List<Provider> children = new ArrayList<>();
  private final List<Provider> parents = new ArrayList<>();

  public void addChild(Provider child) {
    children.add(child);
    // Linking through addChild keeps both directions in step; calling addParent alone links only
    // the child side.
    child.addParent(this);
  }

  @Override public List<Candidate> satisfy(String booleanID, String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter, Mode satisfactionMode, Long minUnitPrice,
      Long maxUnitPrice, Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable) {
    List<Candidate> candidates = new ArrayList<>();
    for (Provider child : children) {
      candidates.addAll(child.satisfy(booleanID, tierID, productSubset, productFilter,
          satisfactionMode, minUnitPrice, maxUnitPrice, productTypes, stackable));
    }
    // Sorting after the merge orders candidates across children; e.g. in MAX mode a 500 candidate
    // from the second child comes before a 300 from the first, unless the 300 is pre-matched.
    candidates.sort(Candidate.order(satisfactionMode));
    return candidates;
  }

  @Override public List<Candidate> exhaust(String booleanID, String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter, BigDecimal desiredQuantity,
      Mode satisfactionMode, Long minUnitPrice, Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes, boolean stackable) {
    List<Candidate> candidates = new ArrayList<>();
    for (Provider child : children) {
      // Each child gets the full desiredQuantity, not what is left after earlier children, so the
      // merged list can hold more than was desired.
      candidates.addAll(child.exhaust(booleanID, tierID, productSubset, productFilter,
          desiredQuantity, satisfactionMode, minUnitPrice, maxUnitPrice, productTypes, stackable));
    }
    candidates.sort(Candidate.order(satisfactionMode));
    return candidates;
  }

  /**
   * Returns the live list, so changes made by a caller change this node.
   */
  @Override public List<Provider> getChildren() {
    return children;
  }

  @Override public List<Provider> getParents() {
    return parents;
  }

  @Override public void addParent(Provider parent) {
    parents.add(parent);
  }

  @Override public void clearParents() {
    parents.clear();
  }
}
