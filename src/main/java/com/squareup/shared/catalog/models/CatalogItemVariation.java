package com.squareup.shared.catalog.models;

import com.squareup.api.items.ItemOptionValueForItemVariation;
import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOptionValue;
import com.squareup.shared.catalog.utils.StringUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * A variation of a catalog item, with its stock-keeping unit (SKU) and trade item number (GTIN),
 * its place among the item's variations, its price and the item option values it stands for. A
 * variation is sold (sellable), counted in stock (stockable), or both; a bundle is made of others.
 */
public final class CatalogItemVariation extends CatalogObject<ItemVariation> {
  private String id;
  private String itemId;
  private final String name;
  private final String sku;
  private final String gtin;
  private final boolean sellable;
  private boolean stockable = true;
  private boolean bundle;
  private int ordinal;
  private Long priceAmount;
  private CurrencyCode priceCurrency;
  private String catalogObjectToken;
  private List<ItemOptionValueForItemVariation> itemOptionValues = new ArrayList<>();

  public CatalogItemVariation(String id, String itemId, String name, String sku, String gtin,
      boolean sellable) {
    this.id = id;
    this.itemId = itemId;
    this.name = name;
    this.sku = sku;
    this.gtin = gtin;
    this.sellable = sellable;
  }

  @Override public String getId() {
    return id;
  }

  /** The variation as a wire message, named by its catalog token. */
  public ItemVariation object() {
    return new ItemVariation(id, new MerchantCatalogObjectReference.Builder()
        .catalog_object_token(catalogObjectToken != null ? catalogObjectToken : id).build());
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

  public boolean isStockable() {
    return stockable;
  }

  public boolean isBundle() {
    return bundle;
  }

  public String getMerchantCatalogObjectToken() {
    return catalogObjectToken;
  }

  public List<ItemOptionValueForItemVariation> getAllItemOptionValues() {
    return new ArrayList<>(itemOptionValues);
  }

  /**
   * A variation being made or edited. It is dirty, to be written, once made new or changed; the
   * flag travels with its bytes.
   */
  public static final class Builder {
    private final CatalogItemVariation variation;
    private boolean dirty;

    /** A new variation of the item. */
    public Builder(String itemId) {
      this(new CatalogItemVariation(UUID.randomUUID().toString(), itemId, null, null, "", true));
      dirty = true;
    }

    public Builder(CatalogItemVariation variation) {
      this.variation = variation.copy();
    }

    public static Builder fromByteArray(byte[] bytes) {
      Builder builder = new Builder((CatalogItemVariation)
          CatalogObjectType.Adapter.objectFromByteArray(Arrays.copyOf(bytes, bytes.length - 1)));
      builder.dirty = bytes[bytes.length - 1] == '1';
      return builder;
    }

    public byte[] toByteArray() {
      byte[] bytes = variation.toByteArray();
      byte[] withDirty = Arrays.copyOf(bytes, bytes.length + 1);
      withDirty[bytes.length] = (byte) (dirty ? '1' : '0');
      return withDirty;
    }

    public CatalogItemVariation build() {
      return variation.copy();
    }

    public boolean isDirty() {
      return dirty;
    }

    public String getId() {
      return variation.id;
    }

    public Builder setId(String id) {
      variation.id = id;
      dirty = true;
      return this;
    }

    public Builder setItemId(String itemId) {
      variation.itemId = itemId;
      dirty = true;
      return this;
    }

    public Builder setMerchantCatalogObjectReference(MerchantCatalogObjectReference reference) {
      variation.catalogObjectToken = reference.catalog_object_token;
      dirty = true;
      return this;
    }

    public int getOrdinal() {
      return variation.ordinal;
    }

    /** Only a new ordinal makes the variation dirty. */
    public Builder setOrdinal(int ordinal) {
      if (variation.ordinal != ordinal) {
        variation.ordinal = ordinal;
        dirty = true;
      }
      return this;
    }

    public Money getPrice() {
      return variation.priceAmount == null ? null : new Money.Builder()
          .amount(variation.priceAmount)
          .currency_code(variation.priceCurrency)
          .build();
    }

    public Builder setPrice(Money price) {
      variation.priceAmount = price == null ? null : price.amount;
      variation.priceCurrency = price == null ? null : price.currency_code;
      dirty = true;
      return this;
    }

    public String getGtin() {
      return variation.gtin;
    }

    public boolean isSellable() {
      return variation.sellable;
    }

    public boolean isStockable() {
      return variation.stockable;
    }

    public Builder addOptionValue(CatalogItemOptionValue value) {
      variation.itemOptionValues.add(
          new ItemOptionValueForItemVariation(value.getItemOptionId(), value.getId()));
      dirty = true;
      return this;
    }

    public Builder removeAllOptionValues() {
      variation.itemOptionValues.clear();
      dirty = true;
      return this;
    }
  }
}
