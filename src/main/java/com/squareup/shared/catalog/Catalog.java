package com.squareup.shared.catalog;

import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogVoidReason;
import java.util.List;
import java.util.Map;

/**
 * The seller's catalog.
 */
public interface Catalog {

  /**
   * Reads from the catalog stored on this device. An object's token is the id that the catalog
   * keeps it under.
   */
  interface Local {
    List<CatalogDiscount> readCompDiscounts();

    List<CatalogVoidReason> readVoidReasons();

    /** The seller's dining options, in the order written. */
    List<CatalogDiningOption> readAllDiningOptions();

    /** The object of the type with the token, or null. */
    <T> T findByTokenOrNull(Class<T> type, String token);

    /** The object of the type with the id, or null. */
    <T> T findById(Class<T> type, String id);

    /** The object of the type with the id, or null. */
    <T> T findByTypeAndIdOrNull(Class<T> type, String id);

    /** The item's variations, in the order written. */
    List<CatalogItemVariation> findItemVariations(String itemId);

    /**
     * The modifier lists that the item has enabled memberships in, in the order written, each with
     * its options.
     */
    Map<CatalogItemModifierList, List<CatalogItemModifierOption>> findEnabledItemModifiers(
        String itemId);
  }
}
