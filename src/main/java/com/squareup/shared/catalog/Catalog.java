package com.squareup.shared.catalog;

import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ItemVariation;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ProductVariationPair;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2RelatedObjectsResponse;
import com.squareup.shared.catalog.models.CatalogDiningOption;
import com.squareup.shared.catalog.models.CatalogDiscount;
import com.squareup.shared.catalog.models.CatalogItem;
import com.squareup.shared.catalog.models.CatalogItemModifierList;
import com.squareup.shared.catalog.models.CatalogItemModifierOption;
import com.squareup.shared.catalog.models.CatalogItemVariation;
import com.squareup.shared.catalog.models.CatalogObject;
import com.squareup.shared.catalog.models.CatalogTax;
import com.squareup.shared.catalog.models.CatalogVoidReason;
import com.squareup.shared.catalog.sync.SyncResult;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

    /** The object of the type with the id, or null. */
    <T> T findByIdOrNull(Class<T> type, String id);

    /** The items with the ids, by id; an id that no item has is left out. */
    Map<String, CatalogItem> readItems(Collection<String> itemIds);

    List<CatalogTax> readAllTaxes();

    <T extends CatalogConnectV2Object> List<T> readAllCatalogConnectV2Objects(Class<T> type);

    CogsMigrationFlags getCogsMigrationFlags();

    /** The reader of the synthetic table of the type. */
    <T> T getSyntheticTableReader(Class<T> type);

    /** Writes the updated objects under their ids and deletes the deleted ones; either may be null. */
    void write(Collection<? extends CatalogObject<?>> updated,
        Collection<? extends CatalogObject<?>> deleted);
  }

  /** Calls to the catalog server. */
  interface Online {
    SyncResult<List<CatalogConnectV2Object>> batchRetrieveCatalogConnectV2Objects(
        List<String> objectIds);

    SyncResult<BatchUpsertCatalogConnectV2ObjectsResult> batchUpsertCatalogConnectV2Objects(
        List<CatalogConnectV2Object> objects, String idempotencyToken);

    SyncResult<Integer> countItems(int numberOfItems);

    SyncResult<Integer> countVariationsWithAssignedUnit(String measurementUnitId,
        int numberOfVariations);

    SyncResult<Void> deleteCatalogConnectV2Object(String objectId);

    SyncResult<List<CatalogConnectV2ItemVariation>> getItemVariationsForGtins(Set<String> gtins);

    SyncResult<List<CatalogConnectV2ItemVariation>> getItemVariationsForSkus(Set<String> skus);

    SyncResult<CatalogConnectV2RelatedObjectsResponse<List<CatalogConnectV2ItemVariation>>>
        getItemVariationsWithRelatedObjectsForGtins(Set<String> gtins);

    SyncResult<CatalogConnectV2RelatedObjectsResponse<List<CatalogConnectV2ItemVariation>>>
        getItemVariationsWithRelatedObjectsForSkus(Set<String> skus);

    SyncResult<CatalogConnectV2Object> retrieveCatalogConnectV2Object(String objectId);

    SyncResult<CatalogConnectV2ProductVariationPair> updateVariationAvailabilityAtLocation(
        String gtin, String locationToken, Boolean available, String updateToken);
  }
}
