package com.squareup.shared.catalog.data.models;

import com.squareup.api.items.MenuCategory;
import com.squareup.api.items.MerchantCatalogObjectReference;

/**
 * A category of the catalog, that items are reported under, with its place among the categories.
 */
public final class CatalogModelCategory {
  private final String id;
  private final String name;
  private final long ordinal;

  public CatalogModelCategory(String id) {
    this(id, null, 0);
  }

  public CatalogModelCategory(String id, String name, long ordinal) {
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public long getOrdinal() {
    return ordinal;
  }

  /** The category as a wire message, named by its catalog token. */
  public MenuCategory getMenuCategory() {
    return new MenuCategory(id, new MerchantCatalogObjectReference.Builder()
        .catalog_object_token(id).build());
  }
}
