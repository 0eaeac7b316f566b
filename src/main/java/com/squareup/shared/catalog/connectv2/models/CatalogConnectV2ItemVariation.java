package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;

/** An item variation in its Connect v2 form. */
public final class CatalogConnectV2ItemVariation extends CatalogConnectV2Object {
  public CatalogConnectV2ItemVariation(CatalogObject backingObject) {
    super(backingObject);
  }
}
