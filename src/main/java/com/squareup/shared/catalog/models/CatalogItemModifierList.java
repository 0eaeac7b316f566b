package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemModifierList;

/**
 * A list of modifier options of the catalog. Items take it up through an
 * {@link CatalogItemItemModifierListMembership}; its options name it.
 */
public final class CatalogItemModifierList {
  public ItemModifierList object() {
    return new ItemModifierList();
  }
}
