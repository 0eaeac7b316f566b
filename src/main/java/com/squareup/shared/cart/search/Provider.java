package com.squareup.shared.cart.search;

import com.squareup.shared.cart.models.ClientServerIds;
import com.squareup.shared.catalogFacade.models.ProductSetFacade;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A node of the search graph: an itemization ({@link Source}), a product ({@link Rollup}) or a
 * product set ({@link JunctionSet}). Asked by a rule (booleanID) for its discount (tierID), it
 * offers candidates that satisfy it once (satisfy), or as many as it holds (exhaust), leaving out
 * the quantity already claimed (productFilter) and offering what is set aside (productSubset)
 * first.
 */
public interface Provider {
  enum Mode {
    MAX,
    MIN
  }

  List<Candidate> satisfy(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable);

  List<Candidate> exhaust(
      String booleanID,
      String tierID,
      Map<ClientServerIds, BigDecimal> productSubset,
      Map<ClientServerIds, BigDecimal> productFilter,
      BigDecimal desiredQuantity,
      Mode satisfactionMode,
      Long minUnitPrice,
      Long maxUnitPrice,
      Set<ProductSetFacade.ProductSetLineItemType> productTypes,
      boolean stackable);

  List<Provider> getChildren();

  List<Provider> getParents();

  void addParent(Provider parent);

  void clearParents();
}
