package com.squareup.shared.catalog.models;

import com.squareup.api.items.CategoryId;
import com.squareup.api.items.Item;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.api.sync.ObjectId;
import com.squareup.shared.catalog.CogsMigrationFlags;
import com.squareup.shared.catalog.connectv2.models.CatalogItemOption;
import com.squareup.shared.catalog.utils.StringUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An item of the catalog, with the category that it is reported under and its image, the
 * categories that it is in (each with its ordinal there) and the item options of its variations.
 */
public final class CatalogItem extends CatalogObject<Item> {
  private String id;
  private final String name;
  private String menuCategoryId;
  private String reportingCategoryId;
  private String imageId;
  private Item.Type type;
  private Map<String, Long> categoryOrdinals = new LinkedHashMap<>();
  private List<String> itemOptionIds = new ArrayList<>();
  private String catalogObjectToken;
  private boolean ecomAvailable;

  public CatalogItem(String id, String name) {
    this(id, name, null, null, null);
  }

  /**
   * The menu category is where the item records its category before the catalog's migration to
   * reporting categories, the reporting category after it.
   */
  public CatalogItem(String id, String name, String menuCategoryId, String reportingCategoryId,
      String imageId) {
    this.id = id;
    this.name = name;
    this.menuCategoryId = menuCategoryId;
    this.reportingCategoryId = reportingCategoryId;
    this.imageId = imageId;
  }

  @Override public String getId() {
    return id;
  }

  /** The item as a wire message, named by its catalog token. */
  public Item object() {
    return new Item(id, new MerchantCatalogObjectReference.Builder()
        .catalog_object_token(catalogObjectToken != null ? catalogObjectToken : id)
        .build());
  }

  public boolean hasMenuCategory(CogsMigrationFlags flags) {
    return getMenuCategoryId(flags) != null;
  }

  /** The id of the category, from where the migration flags say the item records it. */
  public String getMenuCategoryId(CogsMigrationFlags flags) {
    return flags.isReportingCategoryMigrated() ? reportingCategoryId : menuCategoryId;
  }

  public boolean hasImage() {
    return imageId != null;
  }

  public String getImageId() {
    return imageId;
  }

  /** The words of its name, to find it by their beginnings. */
  public List<String> searchKeywords() {
    return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(name);
  }

  public List<CategoryId> getCategories() {
    List<CategoryId> categories = new ArrayList<>();
    for (Map.Entry<String, Long> category : categoryOrdinals.entrySet()) {
      categories.add(new CategoryId(new ObjectId(category.getKey()), category.getValue()));
    }
    return categories;
  }

  public List<String> getAllItemOptionIds() {
    return new ArrayList<>(itemOptionIds);
  }

  /** An item being made or edited; a new one gets an id of its own. */
  public static final class Builder {
    private final CatalogItem item;

    public Builder(Item.Type type) {
      item = new CatalogItem(UUID.randomUUID().toString(), null);
      item.type = type;
    }

    public Builder(CatalogItem item) {
      this.item = item.copy();
    }

    public static Builder fromByteArray(byte[] bytes) {
      return new Builder((CatalogItem) CatalogObjectType.Adapter.objectFromByteArray(bytes));
    }

    public byte[] toByteArray() {
      return item.toByteArray();
    }

    public CatalogItem build() {
      return item.copy();
    }

    public String getId() {
      return item.id;
    }

    public Builder setId(String id) {
      item.id = id;
      return this;
    }

    public String getMerchantCatalogObjectToken() {
      return item.catalogObjectToken;
    }

    public Builder setMerchantCatalogObjectReference(MerchantCatalogObjectReference reference) {
      item.catalogObjectToken = reference.catalog_object_token;
      return this;
    }

    public boolean isEcomAvailable() {
      return item.ecomAvailable;
    }

    /** Records the category where the migration flags say that the item records it. */
    public Builder setCategoryId(String categoryId, CogsMigrationFlags flags) {
      if (flags.isReportingCategoryMigrated()) {
        item.reportingCategoryId = categoryId;
      } else {
        item.menuCategoryId = categoryId;
      }
      return this;
    }

    /** The category that the item is reported under, which it is also in at [ordinal]. */
    public Builder setReportingCategory(String categoryId, int ordinal) {
      item.reportingCategoryId = categoryId;
      item.categoryOrdinals.put(categoryId, (long) ordinal);
      return this;
    }

    public Builder addCategories(List<CategoryId> categories) {
      for (CategoryId category : categories) {
        item.categoryOrdinals.put(category.category_id.id, category.ordinal);
      }
      return this;
    }

    public Builder removeCategories(List<String> categoryIds) {
      item.categoryOrdinals.keySet().removeAll(categoryIds);
      return this;
    }

    public Builder setImageId(String imageId) {
      item.imageId = imageId;
      return this;
    }

    public Builder clearImageId() {
      return setImageId(null);
    }

    public Builder addOption(CatalogItemOption option) {
      item.itemOptionIds.add(option.getId());
      return this;
    }

    public Builder removeAllOptions() {
      item.itemOptionIds.clear();
      return this;
    }
  }
}
