package com.squareup.shared.catalog;

/** What the catalog server answers to a batch upsert of Connect v2 objects. */
public final class BatchUpsertCatalogConnectV2ObjectsResult {
}
