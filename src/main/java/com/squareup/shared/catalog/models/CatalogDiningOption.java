package com.squareup.shared.catalog.models;

import com.squareup.api.items.DiningOption;
import com.squareup.api.items.MerchantCatalogObjectReference;

/**
 * A dining option of the catalog, kept as plain fields so that the catalog store can write it.
 */
public final class CatalogDiningOption {
  private final String id;
  private final String name;
  private final int ordinal;
  private final String catalogObjectToken;
  private final Long catalogVersion;

  public CatalogDiningOption(String id, String name, int ordinal, String catalogObjectToken,
      Long catalogVersion) {
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.catalogObjectToken = catalogObjectToken;
    this.catalogVersion = catalogVersion;
  }

  /** The option as the catalog's message; its reference is null when the option has no token. */
  public DiningOption object() {
    MerchantCatalogObjectReference reference = catalogObjectToken == null ? null
        : new MerchantCatalogObjectReference.Builder()
            .catalog_object_token(catalogObjectToken)
            .version(catalogVersion)
            .build();
    return new DiningOption.Builder().id(id).name(name).ordinal(ordinal)
        .catalog_object_reference(reference)
        .build();
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public int getOrdinal() {
    return ordinal;
  }
}
