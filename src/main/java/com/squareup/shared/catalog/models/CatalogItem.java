package com.squareup.shared.catalog.models;

import com.squareup.api.items.Item;
import com.squareup.api.items.MerchantCatalogObjectReference;
import com.squareup.shared.catalog.CogsMigrationFlags;
import com.squareup.shared.catalog.utils.StringUtils;
import java.util.List;

/**
 * An item of the catalog, with the category that it is reported under and its image.
 */
public final class CatalogItem {
  private final String id;
  private final String name;
  private final String menuCategoryId;
  private final String reportingCategoryId;
  private final String imageId;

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

  public String getId() {
    return id;
  }

  /** The item as a wire message, named by its catalog token. */
  public Item object() {
    return new Item(id, new MerchantCatalogObjectReference.Builder().catalog_object_token(id)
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
}
