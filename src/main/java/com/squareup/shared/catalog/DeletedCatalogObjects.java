package com.squareup.shared.catalog;

import java.util.Map;

/**
 * The objects of one catalog update that were deleted: variations, with the id of their item.
 */
public final class DeletedCatalogObjects {
  public final Map<String, String> deletedVariationItemIds;

  public DeletedCatalogObjects(Map<String, String> deletedVariationItemIds) {
    this.deletedVariationItemIds = deletedVariationItemIds;
  }
}
