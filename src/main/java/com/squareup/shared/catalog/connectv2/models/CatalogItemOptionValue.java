/*
 * Immutable pair of a value's id and the id of its option, made only through the Builder because
 * the constructor is private.
 */
package com.squareup.shared.catalog.connectv2.models;

/** A value of an item option, such as "Large" of the option "Size". */
public final class CatalogItemOptionValue {
  private final String id;
  private final String itemOptionId;

  private CatalogItemOptionValue(String id, String itemOptionId) {
    this.id = id;
    this.itemOptionId = itemOptionId;
  }

  public String getId() {
    return id;
  }

  public String getItemOptionId() {
    return itemOptionId;
  }

  public static final class Builder {
    private String id;
    private String itemOptionId;

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setItemOptionID(String itemOptionId) {
      this.itemOptionId = itemOptionId;
      return this;
    }

    /**
     * Fields never set stay null; build can be called again after more setters, and each call
     * gives a new value.
     */
    public CatalogItemOptionValue build() {
      return new CatalogItemOptionValue(id, itemOptionId);
    }
  }
}
