package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemModifierOption;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.api.sync.ObjectId;

/**
 * An option of a modifier list of the catalog.
 */
public final class CatalogItemModifierOption {
  private final String id;
  private final String modifierListId;

  public CatalogItemModifierOption(String id, String modifierListId) {
    this.id = id;
    this.modifierListId = modifierListId;
  }

  public String getModifierListId() {
    return modifierListId;
  }

  /** The option as a wire message, named by its catalog token and naming its list. */
  public ItemModifierOption object() {
    return new ItemModifierOption(id, null, null,
        new MerchantCatalogObjectReference.Builder().catalog_object_token(id).build(),
        new ObjectId(modifierListId));
  }
}
