package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.shared.catalog.utils.StringUtils;
import java.util.List;

/**
 * A variation of a catalog item, with its stock-keeping unit (SKU) and trade item number (GTIN).
 */
public final class CatalogItemVariation {
  private final String id;
  private final String itemId;
  private final String name;
  private final String sku;
  private final String gtin;
  private final boolean sellable;

  public CatalogItemVariation(String id, String itemId, String name, String sku, String gtin,
      boolean sellable) {
    this.id = id;
    this.itemId = itemId;
    this.name = name;
    this.sku = sku;
    this.gtin = gtin;
    this.sellable = sellable;
  }

  public String getId() {
    return id;
  }

  /** The variation as a wire message, named by its catalog token. */
  public ItemVariation object() {
    return new ItemVariation(id, new MerchantCatalogObjectReference.Builder()
        .catalog_object_token(id).build());
  }

  public String getItemId() {
    return itemId;
  }

  public String getSku() {
    return sku;
  }

  public String getGtin() {
    return gtin;
  }

  public boolean isSellable() {
    return sellable;
  }

  /** The words of its name, to find it by their beginnings. */
  public List<String> searchKeywords() {
    return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(name);
  }
}
