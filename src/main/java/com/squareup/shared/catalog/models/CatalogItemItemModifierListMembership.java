package com.squareup.shared.catalog.models;

/**
 * That an item takes up a modifier list. A membership that is not enabled keeps the list off the
 * item. An item has one membership in a list, named by the two.
 */
public final class CatalogItemItemModifierListMembership extends CatalogObject<Void> {
  private final String itemId;
  private final String modifierListId;
  private boolean enabled;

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

  @Override public String getId() {
    return itemId + "/" + modifierListId;
  }

  public static final class Builder {
    private final CatalogItemItemModifierListMembership membership;

    /** A new, enabled membership of the item in the list. */
    public Builder(String itemId, String modifierListId) {
      membership = new CatalogItemItemModifierListMembership(itemId, modifierListId, true);
    }

    public Builder(CatalogItemItemModifierListMembership membership) {
      this.membership = membership.copy();
    }

    public Builder setEnabled(boolean enabled) {
      membership.enabled = enabled;
      return this;
    }

    public CatalogItemItemModifierListMembership build() {
      return membership.copy();
    }
  }
}
