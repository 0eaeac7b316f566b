package com.squareup.shared.catalog.connectv2.models;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObject;
import java.io.IOException;

/**
 * A catalog measurement unit, kept as its Connect v2 catalog object.
 */
public final class CatalogMeasurementUnit extends CatalogConnectV2Object {
  public CatalogMeasurementUnit(CatalogObject catalogObject) {
    super(catalogObject);
  }

  public static CatalogMeasurementUnit fromByteArray(byte[] bytes) throws IOException {
    return new CatalogMeasurementUnit(CatalogObject.ADAPTER.decode(bytes));
  }
}
