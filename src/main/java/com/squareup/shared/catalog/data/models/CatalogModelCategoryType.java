package com.squareup.shared.catalog.data.models;

/**
 * The kinds of catalog categories, stored by their value.
 */
public enum CatalogModelCategoryType {
  ;

  /** The constant for value, or null. */
  public static CatalogModelCategoryType fromValue(int value) {
    for (CatalogModelCategoryType type : values()) {
      if (type.ordinal() == value) return type;
    }
    return null;
  }
}
