package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemModifierList;

/**
 * A list of modifier options of the catalog. Items take it up through an
 * {@link CatalogItemItemModifierListMembership}; its options name it.
 */
public final class CatalogItemModifierList extends CatalogObject<ItemModifierList> {
  private final String id;
  private final String name;

  public CatalogItemModifierList() {
    this(null, null);
  }

  public CatalogItemModifierList(String id, String name) {
    this.id = id;
    this.name = name;
  }

  @Override public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public ItemModifierList object() {
    return new ItemModifierList();
  }
}
