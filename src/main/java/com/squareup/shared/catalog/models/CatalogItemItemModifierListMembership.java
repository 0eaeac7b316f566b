package com.squareup.shared.catalog.models;

/**
 * That an item takes up a modifier list. A membership that is not enabled keeps the list off the
 * item.
 */
public final class CatalogItemItemModifierListMembership {
  private final String itemId;
  private final String modifierListId;
  private final boolean enabled;

  public CatalogItemItemModifierListMembership(String itemId, String modifierListId,
      boolean enabled) {
    this.itemId = itemId;
    this.modifierListId = modifierListId;
    this.enabled = enabled;
  }

  public String getItemId() {
    return itemId;
  }

  public String getModifierListId() {
    return modifierListId;
  }

  public boolean isEnabled() {
    return enabled;
  }
}
