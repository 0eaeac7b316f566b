package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemImage;

/**
 * An image of the catalog, that an item names by its id.
 */
public final class CatalogItemImage {
  public ItemImage object() {
    return new ItemImage();
  }
}
