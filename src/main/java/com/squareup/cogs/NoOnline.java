/*
 * Implements Catalog.Online without any remote work. The batch retrieve method answers with an
 * empty list, and every other method returns null instead of a SyncResult. None of the methods
 * read their arguments, and the class holds no state, so one instance can serve wherever an Online
 * is needed.
 */
package com.squareup.cogs;

import com.squareup.shared.catalog.BatchUpsertCatalogConnectV2ObjectsResult;
import com.squareup.shared.catalog.Catalog;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ItemVariation;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2Object;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2ProductVariationPair;
import com.squareup.shared.catalog.connectv2.models.CatalogConnectV2RelatedObjectsResponse;
import com.squareup.shared.catalog.sync.SyncResult;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A no-op version of {@link com.squareup.shared.catalog.Catalog.Online}.
 */
public class NoOnline implements Catalog.Online {
  @Override public SyncResult<List<CatalogConnectV2Object>> batchRetrieveCatalogConnectV2Objects(
      List<String> objectIds) {
    // The requested IDs are ignored, so any list, including an empty one, yields the same
    // immutable empty list; null is passed as the second SyncResult constructor argument.
    return new SyncResult<>(Collections.<CatalogConnectV2Object>emptyList(), null);
  }

  @Override public SyncResult<BatchUpsertCatalogConnectV2ObjectsResult> batchUpsertCatalogConnectV2Objects(
      List<CatalogConnectV2Object> objects, String idempotencyToken) {
    // Callers receive null here, not a SyncResult, so any code reading the result must check for
    // null first; the objects and idempotency token go nowhere.
    return null;
  }

  @Override public SyncResult<Integer> countItems(int numberOfItems) {
    // The item count argument is ignored and no count is produced.
    return null;
  }

  @Override
  public SyncResult<Integer> countVariationsWithAssignedUnit(String measurementUnitId,
      int numberOfVariations) {
    return null;
  }

  @Override
  public SyncResult<Void> deleteCatalogConnectV2Object(String objectId) {
    return null;
  }

  @Override
  public SyncResult<List<CatalogConnectV2ItemVariation>> getItemVariationsForGtins(
      Set<String> gtins) {
    // No lookup happens for the GTINs, so even a non-empty set gets null rather than an empty
    // list.
    return null;
  }

  @Override
  public SyncResult<List<CatalogConnectV2ItemVariation>> getItemVariationsForSkus(
      Set<String> skus) {
    return null;
  }

  @Override
  public SyncResult<CatalogConnectV2RelatedObjectsResponse<List<CatalogConnectV2ItemVariation>>>
  getItemVariationsWithRelatedObjectsForGtins(Set<String> gtins) {
    return null;
  }

  @Override
  public SyncResult<CatalogConnectV2RelatedObjectsResponse<List<CatalogConnectV2ItemVariation>>>
  getItemVariationsWithRelatedObjectsForSkus(Set<String> skus) {
    return null;
  }

  @Override
  public SyncResult<CatalogConnectV2Object> retrieveCatalogConnectV2Object(String objectId) {
    return null;
  }

  @Override public SyncResult<CatalogConnectV2ProductVariationPair>
  updateVariationAvailabilityAtLocation(String gtin, String locationToken, Boolean available,
      String updateToken) {
    // No availability change is made for the GTIN or location, whatever the available flag says.
    return null;
  }
}
