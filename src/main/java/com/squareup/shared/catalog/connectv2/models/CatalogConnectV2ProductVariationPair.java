package com.squareup.shared.catalog.connectv2.models;

/** An item and one of its variations, as the catalog server answers an availability update. */
public final class CatalogConnectV2ProductVariationPair {
}
