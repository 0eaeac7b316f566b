package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;

/**
 * A catalog object kept in its Connect v2 form. Two are equal when their objects are.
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
    return CatalogObject.ADAPTER.encode(backingObject);
  }

  @Override public boolean equals(Object other) {
    return other != null && other.getClass() == getClass()
        && backingObject.equals(((CatalogConnectV2Object) other).backingObject);
  }

  @Override public int hashCode() {
    return backingObject.hashCode();
  }
}
