package com.squareup.shared.catalog.models;

import com.squareup.shared.catalog.utils.StringUtils;
import java.util.List;

/**
 * An item of the catalog.
 */
public final class CatalogItem {
  private final String id;
  private final String name;

  public CatalogItem(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public String getId() {
    return id;
  }

  /** The words of its name, to find it by their beginnings. */
  public List<String> searchKeywords() {
    return StringUtils.normalizedKeywordsForWordPrefixSearchWithSpecialCharactersIgnored(name);
  }
}
