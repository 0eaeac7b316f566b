package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import java.io.IOException;

/** A resource, such as a room or a chair, that a service can require. */
public final class CatalogResource extends CatalogConnectV2Object {
  public CatalogResource(CatalogObject backingObject) {
    super(backingObject);
  }

  public static CatalogResource fromByteArray(byte[] bytes) throws IOException {
    return new CatalogResource(CatalogObject.ADAPTER.decode(bytes));
  }
}
