package com.squareup.shared.catalog.connectv2.models;

/** Objects that the catalog server found, with the objects that they refer to. */
public final class CatalogConnectV2RelatedObjectsResponse<T> {
}
