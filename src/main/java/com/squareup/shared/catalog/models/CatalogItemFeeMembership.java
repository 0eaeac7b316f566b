package com.squareup.shared.catalog.models;

/**
 * That a tax (a fee of the catalog) applies to an item. An item has one membership of a tax, named
 * by the two.
 */
public final class CatalogItemFeeMembership extends CatalogObject<Void> {
  private final String itemId;
  private final String feeId;

  public CatalogItemFeeMembership(String itemId, String feeId) {
    this.itemId = itemId;
    this.feeId = feeId;
  }

  @Override public String getId() {
    return itemId + "/" + feeId;
  }
}
