/*
 * Maps each cart item's ID to the set of category IDs that apply to it: its own category, plus,
 * when advanced categories are enabled in the config, its additional categories and every ancestor
 * found by following parent links through the supplied categories. getItemsToCategories indexes
 * the categories by ID and walks the items, getCategoryIdsWithAncestors builds each item's set,
 * and getAncestorCategoryIds climbs the parent chain recursively. A memo of category ID to
 * ancestor set is shared across all items in one call, so each chain is resolved only once.
 */
package com.squareup.shared.pricing.engine.search.helpers;

import com.squareup.shared.cart.models.InvalidCartException;
import com.squareup.shared.cart.models.ItemizationDetails;
import com.squareup.shared.catalogFacade.models.CategoryFacade;
import com.squareup.shared.pricing.engine.config.PricingEngineConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Helper class providing methods for generating map of item IDs to their Category ID's.
 */

public class ItemsToCategoriesHelper {

  /**
   * Returns a {@link Map} of the Item Ids in a Cart to the IDs of their Categories (including the
   * IDs of their ancestors when advanced categories are enabled).
   */
  public static Map<String, Set<String>> getItemsToCategories(List<ItemizationDetails> items,
      Set<CategoryFacade> categories, PricingEngineConfig pricingEngineConfig) {
    Map<String, Set<String>> itemizationIdToCategoryIds = new HashMap<>();
    HashMap<String, Set<String>> categoryToAncestorsCache = new HashMap<>();
    // Collectors.toMap throws IllegalStateException if two categories share an ID.
    Map<String, CategoryFacade> categoriesMap = categories.stream()
        .collect(Collectors.toMap(CategoryFacade::getId, Function.identity()));
    for (ItemizationDetails item : items) {
      String itemizationId = item.getItemID();
      // Items without an ID are skipped; if two items share an ID, the later one's set replaces
      // the earlier one.
      if (item.getItemID() == null) {
        continue;
      }
      Set<String> allRelevantCategories =
          getCategoryIdsWithAncestors(categoriesMap, item, categoryToAncestorsCache,
              pricingEngineConfig);
      itemizationIdToCategoryIds.put(itemizationId, allRelevantCategories);
    }
    return itemizationIdToCategoryIds;
  }

  private static Set<String> getCategoryIdsWithAncestors(Map<String, CategoryFacade> categories,
      ItemizationDetails item, Map<String, Set<String>> ancestorCategoriesCache,
      PricingEngineConfig pricingEngineConfig) {
    Set<String> relevantCategoryIds = new HashSet<>();
    if (item.getCategoryID() != null) {
      relevantCategoryIds.add(item.getCategoryID());
    }
    if (pricingEngineConfig.getEnableAdvancedCategories()) {
      relevantCategoryIds.addAll(item.getAdditionalCategories());
      // Ancestors are gathered in a separate set because adding to relevantCategoryIds while
      // iterating over it would throw ConcurrentModificationException.
      Set<String> ancestors = new HashSet<>();
      for (String categoryId : relevantCategoryIds) {
        ancestors.addAll(
            getAncestorCategoryIds(categories, categoryId, new HashSet<>(), ancestorCategoriesCache)
        );
      }
      relevantCategoryIds.addAll(ancestors);
    }
    return relevantCategoryIds;
  }

  private static Set<String> getAncestorCategoryIds(Map<String, CategoryFacade> categories,
      String categoryId, Set<String> path, Map<String, Set<String>> ancestorCategoriesCache) {
    // The path holds every ID visited on this climb; meeting one again means the parent links
    // loop, e.g. A→B→A throws when A is revisited.
    if (path.contains(categoryId)) {
      throw new InvalidCartException(String.format(
          "Item category %s contains a cyclical reference to itself.", categoryId));
    }
    path.add(categoryId);
    // Cached sets are returned as is, and callers copy them before adding, so cached entries are
    // never changed.
    if (ancestorCategoriesCache.containsKey(categoryId)) {
      return ancestorCategoriesCache.get(categoryId);
    }
    // A category missing from the map is treated like one with no parent, so its ancestor set is
    // empty.
    String parentCategoryId = getOrNullParentCategoryId(categories.get(categoryId));
    if (parentCategoryId == null) {
      Set<String> result = new HashSet<>();
      ancestorCategoriesCache.put(categoryId, result);
      return result;
    }
    // Builds bottom-up: with C→B→A and A a root, A gives {}, B gives {A}, and C gives {A, B}.
    Set<String> result = new HashSet<>(
        getAncestorCategoryIds(categories, parentCategoryId, path, ancestorCategoriesCache));
    result.add(parentCategoryId);
    ancestorCategoriesCache.put(categoryId, result);
    return result;
  }

  private static String getOrNullParentCategoryId(
      CategoryFacade category) {
    if (category != null) {
      return category.getParentCategoryId();
    }
    return null;
  }
}
