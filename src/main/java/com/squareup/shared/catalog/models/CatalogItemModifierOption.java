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
  private final String name;

  public CatalogItemModifierOption(String id, String modifierListId) {
    this(id, modifierListId, null);
  }

  public CatalogItemModifierOption(String id, String modifierListId, String name) {
    this.id = id;
    this.modifierListId = modifierListId;
    this.name = name;
  }

  public String getName() {
    return name;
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
