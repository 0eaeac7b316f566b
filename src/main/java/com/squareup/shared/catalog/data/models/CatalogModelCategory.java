package com.squareup.shared.catalog.data.models;

import com.squareup.api.items.MenuCategory;
import com.squareup.api.items.MerchantCatalogObjectReference;

/**
 * A category of the catalog, that items are reported under.
 */
public final class CatalogModelCategory {
  private final String id;

  public CatalogModelCategory(String id) {
    this.id = id;
  }

  /** The category as a wire message, named by its catalog token. */
  public MenuCategory getMenuCategory() {
    return new MenuCategory(id, new MerchantCatalogObjectReference.Builder()
        .catalog_object_token(id).build());
  }
}
