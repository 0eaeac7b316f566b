package com.squareup.shared.catalogFacade.models;

import java.util.Set;

/**
 * A product set: all of its products (each in the set's quantity), or any of them, or every
 * product; between its quantity minimum and maximum, or its exact quantity. A product is an item,
 * a variation, a category or another product set.
 */
public interface ProductSetFacade {
  String getId();

  Set<String> getProductsAll();

  Set<String> getProductsAny();

  boolean getAllProducts();

  Long getQuantityExact();

  Long getQuantityMin();

  Long getQuantityMax();

  Set<ProductSetLineItemType> getMatchLineItemTypes();

  enum ProductSetLineItemType {
    CUSTOM_AMOUNT,
    GIFT_CARD
  }
}
