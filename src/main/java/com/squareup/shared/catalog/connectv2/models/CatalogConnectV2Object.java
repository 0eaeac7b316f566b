package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;

/**
 * A catalog object kept in its Connect v2 form.
 */
public abstract class CatalogConnectV2Object {
  protected final CatalogObject backingObject;

  protected CatalogConnectV2Object(CatalogObject backingObject) {
    this.backingObject = backingObject;
  }

  public String getId() {
    return backingObject.id;
  }

  public byte[] toByteArray() {
    return backingObject.encode();
  }
}
