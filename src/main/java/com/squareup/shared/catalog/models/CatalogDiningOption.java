package com.squareup.shared.catalog.models;

import com.squareup.api.items.DiningOption;

/**
 * A dining option of the catalog.
 */
public final class CatalogDiningOption {
  private final DiningOption diningOption;

  public CatalogDiningOption(DiningOption diningOption) {
    this.diningOption = diningOption;
  }

  public DiningOption object() {
    return diningOption;
  }

  public String getId() {
    return diningOption.id;
  }

  public String getName() {
    return diningOption.name;
  }

  /** 0 when the catalog gives none. */
  public int getOrdinal() {
    return diningOption.ordinal == null ? 0 : diningOption.ordinal;
  }
}
