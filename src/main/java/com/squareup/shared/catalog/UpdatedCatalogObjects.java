package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import java.util.List;
import java.util.Map;

/**
 * The objects of one catalog update: items by id, and variations by the id of their item.
 */
public final class UpdatedCatalogObjects {
  public final Map<String, CatalogItem> updatedItemsById;
  public final Map<String, List<CatalogItemVariation>> updatedVariationsByItemId;

  public UpdatedCatalogObjects(Map<String, CatalogItem> updatedItemsById,
      Map<String, List<CatalogItemVariation>> updatedVariationsByItemId) {
    this.updatedItemsById = updatedItemsById;
    this.updatedVariationsByItemId = updatedVariationsByItemId;
  }
}
